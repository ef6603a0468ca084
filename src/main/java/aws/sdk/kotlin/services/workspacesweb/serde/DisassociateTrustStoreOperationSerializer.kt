/*
 * Builds the request that detaches a trust store from a portal: a DELETE whose path is a portals
 * segment, the portal ARN's pieces, then a trustStores segment.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DisassociateTrustStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DisassociateTrustStoreOperationSerializer : HttpSerializer.NonStreaming<DisassociateTrustStoreRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateTrustStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // IllegalArgumentException is thrown here for a null portalArn, before any segment is
            // added.
            require(input.portalArn != null) { "portalArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("portals"))
                // Each piece between slashes in the ARN is encoded separately, so 'p/4' gives
                // /portals/p/4/trustStores.
                input.portalArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
                add(PercentEncoding.Path.encode("trustStores"))
            }
        }

        return builder
    }
}
