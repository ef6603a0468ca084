package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateTrustStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateTrustStoreOperationDeserializer : HttpDeserializer.NonStreaming<AssociateTrustStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateTrustStoreResponse {
        // Any non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) {
            throwAssociateTrustStoreError(context, call, payload)
        }
        val builder = AssociateTrustStoreResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) {
            deserializeAssociateTrustStoreOperationBody(builder, payload)
        }
        // correctErrors runs before build so that build works on the corrected builder.
        return builder.apply { correctErrors() }.build()
    }
}
