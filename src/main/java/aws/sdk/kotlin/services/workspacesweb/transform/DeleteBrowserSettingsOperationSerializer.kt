/*
 * Turns a DeleteBrowserSettingsRequest into an HTTP DELETE request whose path names the browser
 * settings by ARN, and sets nothing else on the request.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBrowserSettingsOperationSerializer : HttpSerialize<DeleteBrowserSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteBrowserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The ARN is passed through encodeLabel before it is spliced into the path, and no
            // body, headers or query parameters are added.
            path = "/browserSettings/${input.browserSettingsArn.toString().encodeLabel(true)}"
        }
    return builder
    }
}
