package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateIpAccessSettingsOperationSerializer : HttpSerialize<UpdateIpAccessSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateIpAccessSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Greedy encoding is used for the ARN label, which can contain '/' characters.
            path = "/ipAccessSettings/${input.ipAccessSettingsArn.toString().encodeLabel(greedy = true)}"
        }
        val payload = serializeUpdateIpAccessSettingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only when a body exists. setMissing keeps any value already set on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
