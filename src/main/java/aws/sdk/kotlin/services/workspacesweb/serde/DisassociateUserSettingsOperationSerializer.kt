/*
 * Builds the DELETE request for DisassociateUserSettings. Only the URL path is set, and it is
 * taken from the request's portalArn.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DisassociateUserSettingsOperationSerializer : HttpSerializer.NonStreaming<DisassociateUserSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // This check runs inside the url block, before any segment is added, so a null ARN
            // fails with IllegalArgumentException.
            require(input.portalArn != null) { "portalArn is bound to the URI and must not be null" }
            // This builds the path "/portals/{portalArn}/userSettings". Each '/'-separated piece of
            // the ARN is label-encoded on its own, so the ARN can span several path segments.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("portals"))
                // For an ARN "a/b" the segments become "portals", "a", "b", "userSettings". Two
                // slashes in a row would produce an empty segment.
                input.portalArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
                add(PercentEncoding.Path.encode("userSettings"))
            }
        }
        return builder
    }
}
