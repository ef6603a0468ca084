/*
 * Builds the DELETE request that removes one identity provider. The URL path is the literal
 * segment identityProviders followed by the segments of identityProviderArn, and no body or
 * headers are set. The ARN is required because it is bound into the URI, so a null value throws
 * before the builder is returned.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteIdentityProviderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteIdentityProviderOperationSerializer : HttpSerializer.NonStreaming<DeleteIdentityProviderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIdentityProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            input.identityProviderArn?.let { it1 ->
                path.encodedSegments {
                    add(PercentEncoding.path.encode("identityProviders"))
                    // Splitting on slash keeps the ARN's separators as real path separators
                    // instead of encoding them.
                    it1.split("/").forEach {
                        add(PercentEncoding.smithyLabel.encode(it))
                    }
                }
            } ?: throw IllegalArgumentException("identityProviderArn is bound to the URI and must not be null")
        }
        return builder
    }
}
