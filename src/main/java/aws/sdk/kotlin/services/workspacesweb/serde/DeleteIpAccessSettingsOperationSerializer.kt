/*
 * Builds the request for deleting IP access settings, setting only the DELETE method and a path
 * made of an ipAccessSettings segment followed by the pieces of the ARN.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteIpAccessSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteIpAccessSettingsOperationSerializer : HttpSerializer.NonStreaming<DeleteIpAccessSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIpAccessSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // A null ARN throws IllegalArgumentException here, before any path segment is added.
            require(input.ipAccessSettingsArn != null) { "ipAccessSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("ipAccessSettings"))
                // Splitting on '/' keeps the ARN's slashes as path separators and encodes each
                // piece alone, so 'a/b' gives /ipAccessSettings/a/b.
                input.ipAccessSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }

        return builder
    }
}
