package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTrustStoreOperationSerializer : HttpSerialize<GetTrustStoreRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetTrustStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // This builds /trustStores/{ARN}. The ARN is encoded as a path label before joining,
            // so its characters cannot change the path structure.
            path = listOf<String>(
                "trustStores",
                input.trustStoreArn.toString().encodeLabel(true),
            ).joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
