package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.DeleteNetworkSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The request has no body or headers; only the method and the path are set.
 */
class DeleteNetworkSettingsOperationSerializer : HttpSerialize<DeleteNetworkSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteNetworkSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A greedy label leaves '/' characters in the ARN unencoded, so they stay as path
            // separators.
            path = "/networkSettings/${input.networkSettingsArn.toString().encodeLabel(greedy = true)}"
        }
        return builder
    }
}
