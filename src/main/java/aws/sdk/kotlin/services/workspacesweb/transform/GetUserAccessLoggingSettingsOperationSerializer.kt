package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The request has only the ARN label in the path, with no query or body.
 */
public class GetUserAccessLoggingSettingsOperationSerializer : HttpSerialize<GetUserAccessLoggingSettingsRequest> {
override suspend fun serialize(context: ExecutionContext, input: GetUserAccessLoggingSettingsRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET
        builder.url {
                // The ARN is label-encoded so its characters can't alter the path structure.
                path = "/userAccessLoggingSettings/${input.userAccessLoggingSettingsArn.toString().encodeLabel(true)}"
            }
    return builder
}
}
