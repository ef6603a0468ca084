/*
 * Builds the CreateBrowserSettings request as a POST to /browserSettings. Its body is the byte
 * array returned by serializeCreateBrowserSettingsOperationBody, and a JSON Content-Type is added
 * when that body is not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateBrowserSettingsOperationSerializer : HttpSerialize<CreateBrowserSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateBrowserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/browserSettings"
        }
        val payload = serializeCreateBrowserSettingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing only adds the header when no Content-Type is already present, so a value
            // set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
