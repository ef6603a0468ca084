/*
 * Builds the GET request for ListTrustStores on a fixed path, with optional paging parameters in
 * the query.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoresRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListTrustStoresOperationSerializer : HttpSerializer.NonStreaming<ListTrustStoresRequest> {
    override fun serialize(context: ExecutionContext, input: ListTrustStoresRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        
        // No input is bound to the path, so it is set already encoded and needs no null check.
        builder.url.path.encoded = "/trustStores"
        // maxResults is sent as its decimal string, and either parameter is left out when it is
        // null, so a request with neither set sends no query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let{ add("maxResults", it.toString()) }
            input.nextToken?.let{ add("nextToken", it) }
        }
        return builder
    }
}
