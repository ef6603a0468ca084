package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateIpAccessSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateIpAccessSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateIpAccessSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // The ARN label can contain '/' characters: they stay path separators. A null ARN throws
            // IllegalArgumentException instead of sending the path /ipAccessSettings/null.
            require(input.ipAccessSettingsArn != null) { "ipAccessSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("ipAccessSettings"))
                input.ipAccessSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }
        val payload = serializeUpdateIpAccessSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when a body exists. setMissing keeps any value already set on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
