/*
 * Builds a GET request for a session logger: a fixed sessionLoggers segment comes first, then the
 * logger ARN split at each slash. A null ARN, or an ARN with a "." or ".." piece, stops the build
 * with IllegalArgumentException.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetSessionLoggerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetSessionLoggerOperationSerializer : HttpSerializer.NonStreaming<GetSessionLoggerRequest> {
    override fun serialize(context: ExecutionContext, input: GetSessionLoggerRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        // This check runs before the path is built, so a missing ARN fails before any segment is
        // added. After it, the ARN is used as non-null.
        requireNotNull(input.sessionLoggerArn) { "sessionLoggerArn is bound to the URI and must not be null" }
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("sessionLoggers"))
            // each part of the ARN is label-encoded on its own so the slashes stay path separators
            input.sessionLoggerArn.split("/").mapTo(this) {
                // For example, an ARN a/b gives the path /sessionLoggers/a/b. An ARN a/../b is
                // rejected here instead of being sent.
                require(it != "." && it != "..") { "sessionLoggerArn must not contain relative path segments" }
                PercentEncoding.SmithyLabel.encode(it)
            }
        }
    }
}
