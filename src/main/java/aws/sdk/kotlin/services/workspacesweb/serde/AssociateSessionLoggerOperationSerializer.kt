/*
 * Builds the PUT request that links a session logger to a portal. The portal ARN becomes path
 * segments between "portals" and "sessionLogger", and the session logger ARN, when present,
 * becomes a query parameter; no body is written.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateSessionLoggerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AssociateSessionLoggerOperationSerializer : HttpSerializer.NonStreaming<AssociateSessionLoggerRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateSessionLoggerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // portalArn is required because it fills the path, so a null value fails here with
            // IllegalArgumentException before any segment is added.
            if (input.portalArn == null) throw IllegalArgumentException("portalArn is bound to the URI and must not be null")
            path {
                encodedSegments {
                    add(PercentEncoding.path.encode("portals"))
                    // Splitting on "/" makes each part its own encoded segment, so "a/b" yields
                    // portals/a/b/sessionLogger; an empty ARN adds one empty segment.
                    input.portalArn.split("/").forEach {
                        add(PercentEncoding.smithyLabel.encode(it))
                    }
                    add(PercentEncoding.path.encode("sessionLogger"))
                }
            }

            parameters {
                decodedParameters(PercentEncoding.smithyLabel) {
                    // A null sessionLoggerArn leaves the query empty.
                    input.sessionLoggerArn?.let { it0 -> add("sessionLoggerArn", it0) }
                }
            }
        }
        return builder
    }
}
