package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListIdentityProvidersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET to portals/{portalArn}/identityProviders, with the ARN spread over one or more path
 * segments and the paging members as query parameters.
 */
internal class ListIdentityProvidersOperationSerializer : HttpSerializer.NonStreaming<ListIdentityProvidersRequest> {
    override fun serialize(context: ExecutionContext, input: ListIdentityProvidersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            require(input.portalArn != null) { "portalArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("portals"))
                // The ARN pieces sit between the two fixed segments. For example, "a/b" gives
                // portals/a/b/identityProviders.
                input.portalArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
                add(PercentEncoding.Path.encode("identityProviders"))
            }
        }
        // Absent paging members are left out of the query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // maxResults is sent as decimal text, so 25 becomes "25".
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }

        return builder
    }
}
