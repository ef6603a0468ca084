/*
 * Builds the HTTP GET request that fetches network settings. The path is the fixed segment
 * "networkSettings" followed by the request's ARN, and no body or query is set.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetNetworkSettingsOperationSerializer : HttpSerializer.NonStreaming<GetNetworkSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: GetNetworkSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null ARN fails here with IllegalArgumentException before any path segment is
            // added.
            require(input.networkSettingsArn != null) { "networkSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("networkSettings"))
                // The ARN is split on "/" and each piece is label-encoded as its own segment, so
                // "x/y" gives networkSettings/x/y.
                input.networkSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }

        return builder
    }
}
