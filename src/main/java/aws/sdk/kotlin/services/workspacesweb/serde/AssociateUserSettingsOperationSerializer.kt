/*
 * Builds a PUT request from an AssociateUserSettingsRequest whose path is portals, then the portal
 * ARN, then userSettings, and carries the user settings ARN as a query parameter. Only the method,
 * path and query are set, and no body is attached.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AssociateUserSettingsOperationSerializer : HttpSerializer.NonStreaming<AssociateUserSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            require(input.portalArn != null) { "portalArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("portals"))
                // The ARN is split on slashes and each piece is label-encoded as its own segment,
                // so a value like a/b yields two segments and its slash stays a path separator
                // instead of being escaped.
                input.portalArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
                add(PercentEncoding.Path.encode("userSettings"))
            }
            // A null userSettingsArn leaves that parameter out of the query string entirely.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.userSettingsArn?.let {
                    add("userSettingsArn", it)
                }
            }
        }
        return builder
    }
}
