package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateUserSettingsOperationSerializer : HttpSerializer.NonStreaming<CreateUserSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and already encoded, since this request has no path parameters.
        builder.url.path.encoded = "/userSettings"
        val payload = serializeCreateUserSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing leaves a value set earlier
        // untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
