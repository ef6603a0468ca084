/*
 * Builds the GET request for ListSessions, with the portal id placed in the path as a label and
 * each non-null optional filter sent as a query parameter.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListSessionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListSessionsOperationSerializer : HttpSerializer.NonStreaming<ListSessionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        
        // This check runs before any path segment is added, so a missing portalId throws
        // IllegalArgumentException instead of producing a malformed URL.
        require(input.portalId != null) { "portalId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("portals"))
            // Only the portal id goes through label encoding, while the fixed segments use path
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.portalId))
            add(PercentEncoding.Path.encode("sessions"))
        }
        // Values are added unencoded and encoded as a set with SmithyLabel. Null fields are left
        // out entirely, and sortBy and status send their enum's wire value.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let{ add("maxResults", it.toString()) }
            input.nextToken?.let{ add("nextToken", it) }
            input.sessionId?.let{ add("sessionId", it) }
            input.sortBy?.let{ add("sortBy", it.value) }
            input.status?.let{ add("status", it.value) }
            input.username?.let{ add("username", it) }
        }
        return builder
    }
}
