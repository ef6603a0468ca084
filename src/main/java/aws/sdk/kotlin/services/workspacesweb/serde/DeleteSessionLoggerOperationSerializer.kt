/*
 * Builds the HTTP request that deletes a session logger: a DELETE with no body, whose path is the
 * fixed segment sessionLoggers followed by the logger ARN. A null ARN stops serialization with
 * IllegalArgumentException before any path segment is added.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteSessionLoggerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteSessionLoggerOperationSerializer : HttpSerializer.NonStreaming<DeleteSessionLoggerRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteSessionLoggerRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        if (input.sessionLoggerArn == null) {
            throw IllegalArgumentException("sessionLoggerArn is bound to the URI and must not be null")
        }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("sessionLoggers"))
            val boundValue =
                requireNotNull(input.sessionLoggerArn) {
                    "sessionLoggerArn must not be null (via hierarchy)"
                }
            // Each slash-separated piece of the ARN is label-encoded as its own segment, so a
            // value of a/b gives the path /sessionLoggers/a/b, not one segment holding an encoded
            // slash.
            boundValue.split("/")
                .forEach { add(PercentEncoding.SmithyLabel.encode(it)) }
        }
        return builder
    }
}
