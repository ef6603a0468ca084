package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetTrustStoreOperationSerializer : HttpSerializer.NonStreaming<GetTrustStoreRequest> {
    override fun serialize(context: ExecutionContext, input: GetTrustStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // This builds /trustStores/{ARN}. Each "/"-separated piece of the ARN is encoded as a
            // path label on its own, so the ARN's slashes stay path separators. A null ARN is
            // refused before anything is built.
            require(input.trustStoreArn != null) { "trustStoreArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("trustStores"))
                input.trustStoreArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }
        return builder
    }
}
