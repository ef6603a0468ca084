package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateNetworkSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateNetworkSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNetworkSettingsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PATCH

        // The ARN is part of the URI path, so a null ARN fails here with IllegalArgumentException
        // before any request is sent.
        val networkSettingsArnPart = requireNotNull(input.networkSettingsArn) { "networkSettingsArn is bound to the URI and must not be null" }
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("networkSettings"))
            // Splitting on "/" keeps slashes as path separators instead of encoding them. For
            // example, "a/b" becomes the two segments "a" and "b".
            networkSettingsArnPart.split("/").forEach { add(PercentEncoding.SmithyLabel.encode(it)) }
        }

        body = HttpBody.fromBytes(serializeUpdateNetworkSettingsOperationBody(context, input))
        // setMissing leaves any Content-Type already set by the caller untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
