/*
 * Builds the DELETE request for a trust store, with no body and the path trustStores followed by
 * the trust store ARN. A null ARN is rejected with IllegalArgumentException before the path is
 * built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteTrustStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteTrustStoreOperationSerializer : HttpSerializer.NonStreaming<DeleteTrustStoreRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteTrustStoreRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        if (input.trustStoreArn == null) {
            throw IllegalArgumentException("trustStoreArn is bound to the URI and must not be null")
        }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("trustStores"))
            val boundValue =
                requireNotNull(input.trustStoreArn) {
                    "trustStoreArn must not be null (via hierarchy)"
                }
            // Splitting on slashes makes each piece its own encoded segment; for example, x/y
            // becomes /trustStores/x/y.
            boundValue.split("/")
                .forEach { add(PercentEncoding.SmithyLabel.encode(it)) }
        }
        return builder
    }
}
