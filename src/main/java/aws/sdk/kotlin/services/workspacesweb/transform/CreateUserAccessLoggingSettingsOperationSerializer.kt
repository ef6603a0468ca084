package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateUserAccessLoggingSettingsOperationSerializer : HttpSerialize<CreateUserAccessLoggingSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateUserAccessLoggingSettingsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/userAccessLoggingSettings"
        }
        // The request body is the JSON produced from the input.
        val payload = serializeCreateUserAccessLoggingSettingsOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already set on the request, adding JSON only when none
        // exists.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}
