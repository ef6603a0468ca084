/*
 * Builds the HTTP request for CreateUserSettings. The serializer class fixes a POST to
 * `/userSettings` and fills the body from `serializeCreateUserSettingsOperationBody`. That
 * function declares one descriptor per JSON key, registers them all in an object descriptor and
 * writes each request member into a single JSON object. Nested cookie settings and tags are
 * delegated to their own document serializers.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateUserSettingsOperationSerializer : HttpSerialize<CreateUserSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/userSettings"
        }
        // The body is always the JSON bytes from the function below. Content-Type is set through
        // `setMissing`, which leaves a caller-supplied header value in place.
        builder.body = ByteArrayContent(serializeCreateUserSettingsOperationBody(context, input))
            if (builder.body !is HttpBody.Empty) {
                        builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateUserSettingsOperationBody(context: ExecutionContext, input: CreateUserSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Each `JsonSerialName` is the exact key used on the wire. A descriptor must also be
    // registered in `OBJ_DESCRIPTOR` below before the struct serializer can use it.
    val ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalEncryptionContext"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cookieSynchronizationConfiguration"))
    val COPYALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("copyAllowed"))
    val CUSTOMERMANAGEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerManagedKey"))
    val DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("disconnectTimeoutInMinutes"))
    val DOWNLOADALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("downloadAllowed"))
    val IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleDisconnectTimeoutInMinutes"))
    val PASTEALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pasteAllowed"))
    val PRINTALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("printAllowed"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val UPLOADALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadAllowed"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
        field(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR)
        field(COPYALLOWED_DESCRIPTOR)
        field(CUSTOMERMANAGEDKEY_DESCRIPTOR)
        field(DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR)
        field(DOWNLOADALLOWED_DESCRIPTOR)
        field(IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR)
        field(PASTEALLOWED_DESCRIPTOR)
        field(PRINTALLOWED_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPLOADALLOWED_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map omits the key entirely. A non-null map is written as a nested object with one
        // entry per key, in the map's iteration order.
        if (input.additionalEncryptionContext != null) {
            mapField(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR) {
                for ((key1, value1) in input.additionalEncryptionContext) {
                    entry(key1, value1)
                }
            }
        }
        
        // `clientToken` is the only member written even when the caller left it null. A new token
        // is generated from the context's idempotency token provider on each call of this
        // function.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // The nested configuration is written as an object by
        // `serializeCookieSynchronizationConfigurationDocument`. It is skipped when null.
        input.cookieSynchronizationConfiguration?.let{value ->
            field(COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR, value, ::serializeCookieSynchronizationConfigurationDocument)
        }
        
        // The permission members hold wrapper types, so their `.value` string is what is written.
        // For example, a copy setting whose value is a given string becomes `"copyAllowed": "<that
        // string>"`.
        input.copyAllowed?.let {value -> field(COPYALLOWED_DESCRIPTOR, value.value)}
        input.customerManagedKey?.let {value -> field(CUSTOMERMANAGEDKEY_DESCRIPTOR, value)}
        // Timeouts are written as plain JSON integers. No range check is done here, so any Int the
        // caller sets is sent as is.
        input.disconnectTimeoutInMinutes?.let {value -> field(DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR, value)}
        input.downloadAllowed?.let {value -> field(DOWNLOADALLOWED_DESCRIPTOR, value.value)}
        input.idleDisconnectTimeoutInMinutes?.let {value -> field(IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR, value)}
        input.pasteAllowed?.let {value -> field(PASTEALLOWED_DESCRIPTOR, value.value)}
        input.printAllowed?.let {value -> field(PRINTALLOWED_DESCRIPTOR, value.value)}
        // As with the map, a null list omits `tags`, while an empty list still produces the key
        // with an empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is written as an object by `serializeTagDocument`, keeping the
                    // list's order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.uploadAllowed?.let {value -> field(UPLOADALLOWED_DESCRIPTOR, value.value)}
    }
    // Keys appear in the bytes in the order of the statements above, with absent optional members
    // simply left out.
    return serializer.toByteArray()
}
