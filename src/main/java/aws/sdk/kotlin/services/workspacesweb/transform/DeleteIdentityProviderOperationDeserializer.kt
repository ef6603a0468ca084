/*
 * Turns the HTTP reply to a delete-identity-provider call into a DeleteIdentityProviderResponse,
 * sending non-success statuses to the matching error handler first.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.DeleteIdentityProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteIdentityProviderOperationDeserializer : HttpDeserialize<DeleteIdentityProviderResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteIdentityProviderResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteIdentityProviderError(context, call)
        }
        // Nothing is read from the response body or headers, so on success the result is built
        // from an empty builder.
        val builder = DeleteIdentityProviderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
