package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.DeletePortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalOperationDeserializer : HttpDeserialize<DeletePortalResponse> {
    /**
     * On success the body is never read; the response is built empty.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeletePortalResponse {
        // Any non-success status takes the error path instead.
        if (!call.response.status.isSuccess()) throwDeletePortalError(context, call)
        val builder = DeletePortalResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
