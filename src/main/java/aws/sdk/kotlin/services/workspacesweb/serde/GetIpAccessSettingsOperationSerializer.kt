/*
 * Builds the HTTP GET request that fetches IP access settings. The path is the fixed segment
 * "ipAccessSettings" followed by the request's ARN, and no body or query is set.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetIpAccessSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetIpAccessSettingsOperationSerializer : HttpSerializer.NonStreaming<GetIpAccessSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: GetIpAccessSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null ARN fails here with IllegalArgumentException before any path segment is
            // added.
            require(input.ipAccessSettingsArn != null) { "ipAccessSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("ipAccessSettings"))
                // The ARN is split on "/" and each piece is label-encoded as its own path segment,
                // so "a/b" gives ipAccessSettings/a/b rather than an escaped slash.
                input.ipAccessSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }

        return builder
    }
}
