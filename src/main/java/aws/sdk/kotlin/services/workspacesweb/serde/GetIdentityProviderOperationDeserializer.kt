package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetIdentityProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetIdentityProviderOperationDeserializer : HttpDeserializer.NonStreaming<GetIdentityProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIdentityProviderResponse {
        // Any non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) throwGetIdentityProviderError(context, call, payload)
        val builder = GetIdentityProviderResponse.Builder()
        // A null payload yields a response with every member unset.
        if (payload != null) {
            deserializeGetIdentityProviderOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
