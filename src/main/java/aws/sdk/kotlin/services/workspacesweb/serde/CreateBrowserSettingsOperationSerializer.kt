/*
 * Builds the HTTP POST request that creates browser settings. The serializer class sets the
 * method, the path and a JSON content type, and hands body encoding to a function that writes each
 * non-null request field as a JSON member. The client token is always written: the caller's value
 * is used when present, and otherwise a token comes from the execution context's idempotency token
 * provider. Tags and the web content filtering policy are encoded by serializeTagDocument and
 * serializeWebContentFilteringPolicyDocument.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CreateBrowserSettingsOperationSerializer : HttpSerializer.NonStreaming<CreateBrowserSettingsRequest>{
    override fun serialize(context: ExecutionContext, input: CreateBrowserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/browserSettings"
        val payload = serializeCreateBrowserSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched and only adds the
        // JSON type when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateBrowserSettingsOperationBody(context: ExecutionContext, input: CreateBrowserSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a field's serial kind with its JSON member name. They are rebuilt on
    // every call and registered together in OBJ_DESCRIPTOR below.
    val ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Map,
        JsonSerialName("additionalEncryptionContext")
    )
    val BROWSERPOLICY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("browserPolicy")
    )
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("clientToken")
    )
    val CUSTOMERMANAGEDKEY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("customerManagedKey")
    )
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("tags")
    )
    val WEBCONTENTFILTERINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("webContentFilteringPolicy")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR)
        field(BROWSERPOLICY_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CUSTOMERMANAGEDKEY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WEBCONTENTFILTERINGPOLICY_DESCRIPTOR)
    }
serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // A null map or list is left out of the JSON entirely rather than written as null, while an
    // empty map still produces an empty object.
    if (input.additionalEncryptionContext != null) {
        mapField(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR) {
            input.additionalEncryptionContext.forEach { (key, value) -> entry(key, value) }
        }
    }
    input.browserPolicy?.let { field(BROWSERPOLICY_DESCRIPTOR, it) }
    // If the caller gave no clientToken, a generated one is written instead, so clientToken = null
    // still yields a value under "clientToken".
    input.clientToken?.let{ field(CLIENTTOKEN_DESCRIPTOR, it) } ?: run {
                field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            }
    input.customerManagedKey?.let { field(CUSTOMERMANAGEDKEY_DESCRIPTOR, it) }
    if (input.tags != null) {
        listField(TAGS_DESCRIPTOR) {
            for (el0 in input.tags) {
                // Each tag is wrapped as an SdkSerializable so that serializeTagDocument writes
                // its contents as one array element.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    input.webContentFilteringPolicy?.let { field(WEBCONTENTFILTERINGPOLICY_DESCRIPTOR, it, ::serializeWebContentFilteringPolicyDocument) }}
    // The bytes hold the finished JSON object only once serializeStruct has returned.
    return serializer.toByteArray()
}
