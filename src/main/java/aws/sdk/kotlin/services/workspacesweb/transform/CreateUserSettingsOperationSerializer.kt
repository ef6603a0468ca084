package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateUserSettingsOperationSerializer : HttpSerialize<CreateUserSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/userSettings"
        }
        // The body is always the JSON serialized from the input.
        builder.body = ByteArrayContent(serializeCreateUserSettingsOperationBody(context, input))
            if (builder.body !is HttpBody.Empty) {
                        // setMissing leaves any Content-Type header that is already present
                        // unchanged.
                        builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
