/*
 * Builds the GET request for ListDataProtectionSettings with a fixed path, sending the optional
 * paging inputs as query parameters only when they are set.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListDataProtectionSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDataProtectionSettingsOperationSerializer : HttpSerializer.NonStreaming<ListDataProtectionSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDataProtectionSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/dataProtectionSettings"
        // Values are added in decoded form and encoded with the SmithyLabel scheme, so a null
        // input adds no parameter at all rather than an empty one.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                // For example, a maxResults of 25 becomes the query pair maxResults=25.
                add("maxResults", input.maxResults.toString())
            }

            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
