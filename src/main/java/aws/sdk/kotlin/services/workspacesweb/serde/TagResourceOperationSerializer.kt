/*
 * Builds the HTTP request that adds tags to a resource: a POST whose path is tags followed by the
 * resource ARN and whose JSON body holds a client token and the tags. The request class checks the
 * ARN, builds the path and takes its body bytes from serializeTagResourceOperationBody, which
 * writes each Tag through serializeTagDocument.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.TagResourceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null resourceArn fails here with IllegalArgumentException before any path or body is
        // built.
        require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("tags"))
            // The ARN is split on "/" and each piece is label-encoded on its own, so slashes stay
            // path separators: "a/b" adds the segments a and b after tags.
            input.resourceArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
        }
        builder.body = HttpBody.fromBytes(serializeTagResourceOperationBody(context, input))
        // setMissing keeps any Content-Type already set on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the tags to add; clientToken is always written. The ARN is in the path, not the body.
 */
internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A missing clientToken is replaced by a fresh token from the context's
        // idempotencyTokenProvider on each call of this function.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // null tags writes no tags key at all, while an empty list writes an empty array.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
