package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateUserSettingsOperationSerializer : HttpSerialize<DisassociateUserSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // This builds the path "/portals/{encoded portalArn}/userSettings". Only the ARN is
            // label-encoded, so its characters cannot add or break path segments.
            val pathSegments = listOf(
                "portals",
                "${input.portalArn}".encodeLabel(true),
                "userSettings",
            )
            // The prefix supplies the leading slash. joinToString would not add it.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
