package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeletePortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalOperationDeserializer : HttpDeserializer.NonStreaming<DeletePortalResponse> {
    /**
     * On success the body is never read; the response is built empty.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePortalResponse {
        // Any non-success status takes the error path instead.
        if (!call.response.status.isSuccess()) throwDeletePortalError(context, call, payload)
        val builder = DeletePortalResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
