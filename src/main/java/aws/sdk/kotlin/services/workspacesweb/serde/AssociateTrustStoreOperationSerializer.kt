/*
 * Builds the PUT request that links a trust store to a portal. The portal ARN becomes path
 * segments between "portals" and "trustStores", and the trust store ARN, when present, goes into
 * the query string.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateTrustStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AssociateTrustStoreOperationSerializer : HttpSerializer.NonStreaming<AssociateTrustStoreRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateTrustStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // A null portalArn cannot fill the path, so it fails here with
            // IllegalArgumentException.
            if (input.portalArn == null) throw IllegalArgumentException("portalArn is bound to the URI and must not be null")
            path {
                encodedSegments {
                    add(PercentEncoding.path.encode("portals"))
                    // Each "/"-separated part is encoded as its own segment, so "a/b" yields
                    // portals/a/b/trustStores.
                    input.portalArn.split("/").forEach {
                        add(PercentEncoding.smithyLabel.encode(it))
                    }
                    add(PercentEncoding.path.encode("trustStores"))
                }
            }

            parameters {
                decodedParameters(PercentEncoding.smithyLabel) {
                    // Values are added in decoded form and encoded with the smithyLabel scheme; a
                    // null trustStoreArn adds no parameter.
                    input.trustStoreArn?.let { it0 -> add("trustStoreArn", it0) }
                }
            }
        }
        return builder
    }
}
