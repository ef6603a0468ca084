/*
 * Builds the HTTP request for GetNetworkSettings, a GET with no body whose path holds the network
 * settings ARN.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetNetworkSettingsOperationSerializer : HttpSerialize<GetNetworkSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetNetworkSettingsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            val pathSegments = listOf(
                "networkSettings",
                "${input.networkSettingsArn}".encodeLabel(true),
            )
            // With the two segments this yields a leading slash plus the segments joined by
            // slashes, e.g. ["networkSettings", "abc"] becomes "/networkSettings/abc".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
    }
}
