/*
 * Builds the GET request for listing portals on the fixed path /portals. The two optional paging
 * members of the request become query parameters, and nothing is written to the body.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListPortalsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListPortalsOperationSerializer : HttpSerializer.NonStreaming<ListPortalsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPortalsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/portals"
        // Only the paging members that are set become query parameters.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // maxResults is sent as its decimal text, so a value of 25 gives maxResults=25; a set
            // nextToken is passed as given.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
