package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetSessionLoggerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSessionLoggerOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionLoggerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionLoggerResponse {
        if (!call.response.status.isSuccess()) throwGetSessionLoggerError(context, call, payload)
        val builder = GetSessionLoggerResponse.Builder()
        if (payload != null) deserializeGetSessionLoggerOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
