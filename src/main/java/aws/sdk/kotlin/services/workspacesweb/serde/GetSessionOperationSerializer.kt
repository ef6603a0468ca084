/*
 * Builds the GET request for one session of one portal, and fails with IllegalArgumentException
 * when either ID is null.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetSessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetSessionOperationSerializer : HttpSerializer.NonStreaming<GetSessionRequest> {
    override fun serialize(context: ExecutionContext, input: GetSessionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        // Both checks run before the path is touched, so a missing sessionId fails even when
        // portalId is present.
        requireNotNull(input.portalId) { "portalId is bound to the URI and must not be null" }
        requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
        // Fixed words use path encoding and the caller's IDs use label encoding. For example,
        // portal p1 and session s1 give /portals/p1/sessions/s1.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("portals"))
            add(PercentEncoding.SmithyLabel.encode(input.portalId))
            add(PercentEncoding.Path.encode("sessions"))
            add(PercentEncoding.SmithyLabel.encode(input.sessionId))
        }
    }
}
