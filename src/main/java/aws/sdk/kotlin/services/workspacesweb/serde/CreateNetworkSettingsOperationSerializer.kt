package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateNetworkSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateNetworkSettingsOperationSerializer : HttpSerializer.NonStreaming<CreateNetworkSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateNetworkSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/networkSettings"
        }
        val payload = serializeCreateNetworkSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
