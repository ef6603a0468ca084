package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes UpdateUserSettings as an HTTP request
 */
public class UpdateUserSettingsOperationSerializer : HttpSerialize<UpdateUserSettingsRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: UpdateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            val segments = mutableListOf<String>()
            segments.add("userSettings")
            // The ARN is encoded as a path label. For example, an ARN "abc" gives the path
            // "/userSettings/abc".
            segments.add(input.userSettingsArn.toString().encodeLabel(true))
            // The prefix guarantees a leading slash, and segments are joined in insertion order.
            path = segments.joinToString(separator = "/", prefix = "/")
        }

        val payload = serializeUpdateUserSettingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the request and only fills in JSON
            // when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
