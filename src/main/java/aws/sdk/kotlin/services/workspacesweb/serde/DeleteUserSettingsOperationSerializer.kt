/*
 * Builds the request for deleting user settings: only the DELETE method and a path of a
 * userSettings segment followed by the pieces of the ARN are set.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteUserSettingsOperationSerializer : HttpSerializer.NonStreaming<DeleteUserSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // A null userSettingsArn stops serialization here with IllegalArgumentException.
            require(input.userSettingsArn != null) { "userSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("userSettings"))
                // The ARN is split on '/' and each piece encoded separately, so slashes stay path
                // separators: 'u/9' becomes /userSettings/u/9.
                input.userSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }

        return builder
    }
}
