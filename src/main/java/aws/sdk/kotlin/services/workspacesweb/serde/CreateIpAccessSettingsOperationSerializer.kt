/*
 * Builds the HTTP request that creates IP access settings: a POST to a fixed path whose body is a
 * JSON object. The serializer class sets the method and path, then hands the request and the
 * execution context to serializeCreateIpAccessSettingsOperationBody to get the body bytes. That
 * function writes each non-null request field under its JSON name. IP rules and tags are written
 * by serializeIpRuleDocument and serializeTagDocument. The context is passed down so the body
 * function can reach the idempotency token provider.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateIpAccessSettingsRequest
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

class CreateIpAccessSettingsOperationSerializer : HttpSerializer.NonStreaming<CreateIpAccessSettingsRequest> {
    /**
     * Each call starts from a new HttpRequestBuilder, so requests share no state. Content-Type is
     * the only header this method sets.
     */
    override fun serialize(context: ExecutionContext, input: CreateIpAccessSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/ipAccessSettings"
        val payload = serializeCreateIpAccessSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not HttpBody.Empty. setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
    
}

/**
 * Returns the encoded JSON bytes. A null field is left out instead of being written as null. The
 * one exception is clientToken, which is written on every call.
 */
internal fun serializeCreateIpAccessSettingsOperationBody(context: ExecutionContext, input: CreateIpAccessSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalEncryptionContext"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CUSTOMERMANAGEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerManagedKey"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val IPRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipRules"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // Groups the seven field descriptors into the object descriptor that serializeStruct uses for
    // the request object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CUSTOMERMANAGEDKEY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(IPRULES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map leaves out the additionalEncryptionContext key. A non-null map writes each
        // key and value as one string entry of the nested object.
        input.additionalEncryptionContext?.let{ input0 -> 
            mapField(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR) { input0.forEach { (key, value) -> entry(key, value) } }
        }
        // a missing client token is replaced by a generated idempotency token
        input.clientToken?.let { input0 -> field(CLIENTTOKEN_DESCRIPTOR, input0) }
            ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.customerManagedKey?.let { input0 -> field(CUSTOMERMANAGEDKEY_DESCRIPTOR, input0) }
        input.description?.let { input0 -> field(DESCRIPTION_DESCRIPTOR, input0) }
        input.displayName?.let { input0 -> field(DISPLAYNAME_DESCRIPTOR, input0) }
        input.ipRules?.let{ input0 -> 
            listField(IPRULES_DESCRIPTOR) {
                for (element in input0) {
                    // asSdkSerializable pairs each rule with serializeIpRuleDocument, so each rule
                    // is written as a nested object through this same serializer.
                    serializeSdkSerializable(element.asSdkSerializable(::serializeIpRuleDocument))
                }
            }
        }
        input.tags?.let{ input0 -> 
            listField(TAGS_DESCRIPTOR) {
                for (element in input0) {
                    // Tags are nested the same way as IP rules, each one written by
                    // serializeTagDocument.
                    serializeSdkSerializable(element.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // This must follow serializeStruct, because the bytes are only taken once the object has been
    // fully written.
    return serializer.toByteArray()
}
