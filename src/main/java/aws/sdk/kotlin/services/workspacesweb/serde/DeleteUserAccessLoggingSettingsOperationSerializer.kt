/*
 * Builds the DELETE request for user access logging settings: no body, and a path of
 * userAccessLoggingSettings followed by the settings ARN. A null ARN throws
 * IllegalArgumentException before any path segment is added.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserAccessLoggingSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteUserAccessLoggingSettingsOperationSerializer :
    HttpSerializer.NonStreaming<DeleteUserAccessLoggingSettingsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteUserAccessLoggingSettingsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        if (input.userAccessLoggingSettingsArn == null) {
            throw IllegalArgumentException("userAccessLoggingSettingsArn is bound to the URI and must not be null")
        }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("userAccessLoggingSettings"))
            val boundValue =
                requireNotNull(input.userAccessLoggingSettingsArn) {
                    "userAccessLoggingSettingsArn must not be null (via hierarchy)"
                }
            // Each slash-separated part of the ARN is label-encoded as a separate segment, so a/b
            // gives /userAccessLoggingSettings/a/b.
            boundValue.split("/")
                .forEach { add(PercentEncoding.SmithyLabel.encode(it)) }
        }
        return builder
    }
}
