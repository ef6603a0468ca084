/*
 * Builds the HTTP DELETE request for DeleteNetworkSettings, carrying the network settings ARN in
 * the URL path. Only the method and path are set here; no body or headers are added.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteNetworkSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteNetworkSettingsOperationSerializer : HttpSerializer.NonStreaming<DeleteNetworkSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteNetworkSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Fails with IllegalArgumentException before any path segment is added when the ARN is
            // null.
            require(input.networkSettingsArn != null) { "networkSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("networkSettings"))
                // Each piece between slashes becomes its own label-encoded segment, so an ARN
                // holding one slash adds two segments after networkSettings, and the slash itself
                // stays a plain path separator.
                input.networkSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }
        return builder
    }
}
