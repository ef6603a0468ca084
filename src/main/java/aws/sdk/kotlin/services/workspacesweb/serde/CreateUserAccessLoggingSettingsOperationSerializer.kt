/*
 * Builds the HTTP request for creating user access logging settings. The serializer class sets
 * POST on a fixed path, then calls the body function, which encodes the request as one JSON
 * object. The object holds clientToken, the Kinesis stream ARN and tags. The resulting bytes
 * become the request body with a JSON content type.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateUserAccessLoggingSettingsOperationBody(context: ExecutionContext, input: CreateUserAccessLoggingSettingsRequest): kotlin.ByteArray {
        val serializer = JsonSerializer()
        // Descriptors are rebuilt on every call; the JSON key names come from these JsonSerialName
        // values, not from the Kotlin property names.
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val KINESISSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kinesisStreamArn"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(KINESISSTREAMARN_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When the caller leaves clientToken null, a token from the context's idempotency
            // token provider is written instead, so the clientToken key is always present.
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?:run {
                field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            }
            // A null ARN is left out of the JSON entirely rather than written as null.
            input.kinesisStreamArn?.let { field(KINESISSTREAMARN_DESCRIPTOR, it) }
            // Null tags omit the key, while an empty list still writes "tags": [].
            if (input.tags != null) {
                listField(TAGS_DESCRIPTOR) {
                    for (el0 in input.tags) {
                        // Each tag is encoded as a nested object by serializeTagDocument.
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                    }
                }
            }
        }
        return serializer.toByteArray()
    }

internal class CreateUserAccessLoggingSettingsOperationSerializer : HttpSerializer.NonStreaming<CreateUserAccessLoggingSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUserAccessLoggingSettingsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/userAccessLoggingSettings"
        val payload = serializeCreateUserAccessLoggingSettingsOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header already set on the builder.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}
