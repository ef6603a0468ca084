package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteIpAccessSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteIpAccessSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIpAccessSettingsResponse> {
    /**
     * A successful response carries no fields, so the body is never read. A non-success status
     * goes to the error path, which never returns.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIpAccessSettingsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteIpAccessSettingsError(context, call, payload)

        val builder = DeleteIpAccessSettingsResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
