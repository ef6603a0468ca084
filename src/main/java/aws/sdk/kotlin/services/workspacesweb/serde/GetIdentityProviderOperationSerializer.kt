/*
 * Builds the GET request that reads one identity provider by putting its ARN into the URL path
 * after a fixed identityProviders segment. No body, headers or query are set.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetIdentityProviderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetIdentityProviderOperationSerializer : HttpSerializer.NonStreaming<GetIdentityProviderRequest> {
    override fun serialize(context: ExecutionContext, input: GetIdentityProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            require(input.identityProviderArn != null) { "identityProviderArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("identityProviders"))
                // If the ARN is null, the require above throws before any segment is added. Each
                // slash-separated piece of the ARN becomes its own label-encoded segment, so an
                // ARN like "a/b" adds two segments.
                input.identityProviderArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }

        return builder
    }
}
