/*
 * Builds the GET request for listing session loggers on the fixed path /sessionLoggers. Only the
 * optional paging members go on the request, as query parameters, and the body stays empty.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListSessionLoggersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListSessionLoggersOperationSerializer : HttpSerializer.NonStreaming<ListSessionLoggersRequest> {
    override fun serialize(context: ExecutionContext, input: ListSessionLoggersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/sessionLoggers"
        // Absent paging members are left out of the query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // maxResults is converted with toString, so 50 is sent as maxResults=50.
            if (input.maxResults != null) add("maxResults", input.maxResults.toString())
            // nextToken is added as given; the SmithyLabel encoding passed above governs how its
            // characters are percent-encoded.
            if (input.nextToken != null) add("nextToken", input.nextToken)
        }
        return builder
    }
}
