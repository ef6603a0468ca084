package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteTrustStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTrustStoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTrustStoreResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteTrustStoreResponse {
        // Any non-success status goes to throwDeleteTrustStoreError, which never returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteTrustStoreError(context, call, payload)
        }

        // On success nothing is read from the headers or body, and the response carries no data.
        val builder = DeleteTrustStoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
