package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteSessionLoggerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSessionLoggerOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSessionLoggerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSessionLoggerResponse {
        if (!call.response.status.isSuccess()) throwDeleteSessionLoggerError(context, call, payload)
        val builder = DeleteSessionLoggerResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
