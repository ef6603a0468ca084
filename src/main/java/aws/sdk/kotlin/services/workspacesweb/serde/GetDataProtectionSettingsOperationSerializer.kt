/*
 * Builds the GET request that reads one data protection settings resource by putting its ARN into
 * the URL path after a fixed dataProtectionSettings segment. No body, headers or query are set.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetDataProtectionSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDataProtectionSettingsOperationSerializer : HttpSerializer.NonStreaming<GetDataProtectionSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: GetDataProtectionSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // Throws IllegalArgumentException before any path segment is added. After this check
            // the ARN is smart-cast to non-null.
            require(input.dataProtectionSettingsArn != null) { "dataProtectionSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("dataProtectionSettings"))
                // Splitting on slashes first keeps each slash as a path separator. An ARN ending
                // in "type/id" therefore adds two segments, and each is label-encoded on its own.
                input.dataProtectionSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }

        return builder
    }
}
