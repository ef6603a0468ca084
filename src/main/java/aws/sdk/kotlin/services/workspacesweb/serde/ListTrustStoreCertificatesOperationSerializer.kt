/*
 * Builds the HTTP GET request that lists the certificates of one trust store. The path is the
 * literal segment trustStores, then the trust store ARN, then certificates, and maxResults and
 * nextToken go into the query string only when they are set. Nothing is read from the context, so
 * the result depends only on the input.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoreCertificatesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTrustStoreCertificatesOperationSerializer : HttpSerializer.NonStreaming<ListTrustStoreCertificatesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListTrustStoreCertificatesRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null ARN throws IllegalArgumentException before any path is built. The check also
            // lets the compiler treat trustStoreArn as non-null in the split below.
            require(input.trustStoreArn != null) { "trustStoreArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("trustStores"))
                // The ARN is split on slashes and each piece is encoded on its own, so slashes
                // stay path separators instead of becoming %2F: for example, "a/b" adds the two
                // segments "a" and "b".
                input.trustStoreArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
                add(PercentEncoding.Path.encode("certificates"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) add("maxResults", "${input.maxResults}")
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
