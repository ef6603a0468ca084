/*
 * Builds the request that associates user access logging settings with a portal. It is a PUT with
 * no body. The portal ARN goes into the path, and the settings ARN goes into the query when it is
 * present.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserAccessLoggingSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AssociateUserAccessLoggingSettingsOperationSerializer : HttpSerializer.NonStreaming<AssociateUserAccessLoggingSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateUserAccessLoggingSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // When portalArn is null, require throws IllegalArgumentException before any path
            // segment is added. After this check, the following lines can use portalArn as
            // non-null.
            require(input.portalArn != null) { "portalArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("portals"))
                // The ARN is split on "/" and each piece is encoded on its own, so the slashes
                // stay as path separators; for example, "a/b" gives
                // /portals/a/b/userAccessLoggingSettings.
                input.portalArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
                add(PercentEncoding.Path.encode("userAccessLoggingSettings"))
            }
            // When userAccessLoggingSettingsArn is null, the query parameter is left out.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.userAccessLoggingSettingsArn?.let { add("userAccessLoggingSettingsArn", it) }
            }
        }
        return builder
    }
}
