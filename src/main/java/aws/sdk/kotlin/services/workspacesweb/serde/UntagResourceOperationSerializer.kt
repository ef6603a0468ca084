/*
 * Builds the HTTP request for an untag call from an UntagResourceRequest. It sets the method,
 * builds the path from the fixed prefix and the ARN, and adds the query parameters. No body is
 * written.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a bodyless DELETE to tags/{arn}, with one tagKeys query parameter per key to remove.
 */
internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null ARN throws IllegalArgumentException here, before any path segment is added.
        require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("tags"))
            // Splitting on "/" keeps slashes in the ARN as path separators; for example "a/b"
            // becomes the two segments "a" and "b", each encoded on its own.
            input.resourceArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null tagKeys list adds no parameter at all; each key, including duplicates, adds
            // its own tagKeys entry.
            input.tagKeys?.forEach { add("tagKeys", it) }
        }
        return builder
    }
}
