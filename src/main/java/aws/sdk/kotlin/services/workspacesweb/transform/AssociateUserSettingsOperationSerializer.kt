package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateUserSettingsOperationSerializer : HttpSerialize<AssociateUserSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AssociateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Greedy encoding leaves any '/' in the ARN unescaped, so the ARN can span several
            // path segments between "portals" and "userSettings".
            val segments = listOf("portals", input.portalArn.toString().encodeLabel(greedy = true), "userSettings")
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                // The query parameter is added only when userSettingsArn is set; a null value
                // leaves it out entirely.
                input.userSettingsArn?.let {
                    append("userSettingsArn", it)
                }
            }
        }
        return builder
    }
}
