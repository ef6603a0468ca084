/*
 * Builds the HTTP request for listing user settings: a GET to /userSettings with no body, where
 * the two paging inputs become query parameters only when they are set.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListUserSettingsOperationSerializer : HttpSerializer.NonStreaming<ListUserSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: ListUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/userSettings"
        // Values are added in decoded form and encoded by the builder with the SmithyLabel rules;
        // a null maxResults or nextToken adds no parameter, and a maxResults of 25 is sent as the
        // text "25".
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
