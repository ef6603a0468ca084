/*
 * Builds the GET request for a GetTrustStoreCertificateRequest. The path is trustStores, the trust
 * store ARN and certificate, and an optional thumbprint query parameter is added.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetTrustStoreCertificateOperationSerializer : HttpSerializer.NonStreaming<GetTrustStoreCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: GetTrustStoreCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null trustStoreArn throws IllegalArgumentException, so the request is never
            // returned.
            require(input.trustStoreArn != null) { "trustStoreArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("trustStores"))
                // The ARN is split on slashes, and each piece becomes its own label-encoded
                // segment between trustStores and certificate.
                input.trustStoreArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
                add(PercentEncoding.Path.encode("certificate"))
            }
            // The certificate is picked by its thumbprint, left out of the query when null.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The thumbprint is added in decoded form. The SmithyLabel encoding passed to
                // decodedParameters is applied to it when the URL is written.
                input.thumbprint?.let { add("thumbprint", it) }
            }
        }

        return builder
    }
}
