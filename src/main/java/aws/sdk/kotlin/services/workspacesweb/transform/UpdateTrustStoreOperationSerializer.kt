/*
 * Builds the HTTP request for UpdateTrustStore: a PATCH to a path naming the trust store by its
 * encoded ARN, with a JSON body from serializeUpdateTrustStoreOperationBody.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateTrustStoreOperationSerializer : HttpSerialize<UpdateTrustStoreRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: UpdateTrustStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            val pathSegments = listOf<String>(
                "trustStores",
                input.trustStoreArn.toString().encodeLabel(true),
            )
            // For an encoded ARN "abc", the segments join to "/trustStores/abc". The prefix
            // supplies the leading slash.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }

        val payload = serializeUpdateTrustStoreOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // Content-Type is only added when a body exists, and setMissing keeps any value already
        // set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
