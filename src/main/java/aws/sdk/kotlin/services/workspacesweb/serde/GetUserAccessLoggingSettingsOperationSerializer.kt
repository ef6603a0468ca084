/*
 * Builds the HTTP request for GetUserAccessLoggingSettings. The request is a GET that sets no
 * body, and its path is the literal segment "userAccessLoggingSettings" followed by the segments
 * of the input ARN.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetUserAccessLoggingSettingsOperationSerializer : HttpSerializer.NonStreaming<GetUserAccessLoggingSettingsRequest> {
override fun serialize(context: ExecutionContext, input: GetUserAccessLoggingSettingsRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET
        builder.url {
                // Each "/"-separated part of the ARN is label-encoded, so its other characters can't alter the path structure.
                val arn = requireNotNull(input.userAccessLoggingSettingsArn) { "userAccessLoggingSettingsArn is bound to the URI and must not be null" }
                // For an ARN "x/y", the path segments become userAccessLoggingSettings, x and y.
                // The slashes therefore remain real path separators.
                path.encodedSegments { add(PercentEncoding.Path.encode("userAccessLoggingSettings")); arn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) } }
            }
    return builder
}
}
