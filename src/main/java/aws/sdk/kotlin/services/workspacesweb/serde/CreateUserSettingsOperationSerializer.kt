/*
 * Builds the HTTP request for creating user settings: a POST to /userSettings whose body is a JSON
 * object of the request's set fields. serialize calls serializeCreateUserSettingsOperationBody,
 * wraps the bytes as the body and then sets a JSON content type. The body function writes
 * top-level scalars directly and hands nested structures and tag entries to the document
 * serializers named in it. The context passed through is used for one thing: generating a client
 * token when the caller gave none.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class CreateUserSettingsOperationSerializer : HttpSerializer.NonStreaming<CreateUserSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path has no labels or query parameters, so every input value goes into the JSON
        // body.
        builder.url.path.encoded = "/userSettings"
        val payload = serializeCreateUserSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the check skips the header
        // only for an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateUserSettingsOperationBody(context: ExecutionContext, input: CreateUserSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are local to this function and rebuilt on each call. Each JSON name here
    // is the key written for the matching input property.
    val ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalEncryptionContext"))
    val BRANDINGCONFIGURATIONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brandingConfigurationInput"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cookieSynchronizationConfiguration"))
    val COPYALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("copyAllowed"))
    val CUSTOMERMANAGEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerManagedKey"))
    val DEEPLINKALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deepLinkAllowed"))
    val DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("disconnectTimeoutInMinutes"))
    val DOWNLOADALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("downloadAllowed"))
    val IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleDisconnectTimeoutInMinutes"))
    val PASTEALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pasteAllowed"))
    val PRINTALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("printAllowed"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TOOLBARCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolbarConfiguration"))
    val UPLOADALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadAllowed"))
    val WEBAUTHNALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webAuthnAllowed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR)
        field(BRANDINGCONFIGURATIONINPUT_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR)
        field(COPYALLOWED_DESCRIPTOR)
        field(CUSTOMERMANAGEDKEY_DESCRIPTOR)
        field(DEEPLINKALLOWED_DESCRIPTOR)
        field(DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR)
        field(DOWNLOADALLOWED_DESCRIPTOR)
        field(IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR)
        field(PASTEALLOWED_DESCRIPTOR)
        field(PRINTALLOWED_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TOOLBARCONFIGURATION_DESCRIPTOR)
        field(UPLOADALLOWED_DESCRIPTOR)
        field(WEBAUTHNALLOWED_DESCRIPTOR)
    }

    // Each optional property is written only when non-null, so unset properties are left out of
    // the object rather than written as null. clientToken is the one key always written.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Map entries are written in the map's iteration order, each as its key with its value.
        input.additionalEncryptionContext?.let { mapField(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR) { 
            for ((key, value) in it) {
                entry(key, value)
            }
         } }
        input.brandingConfigurationInput?.let { field(BRANDINGCONFIGURATIONINPUT_DESCRIPTOR, it, ::serializeBrandingConfigurationCreateInputDocument) }
        // field returns Unit, so run executes only when clientToken is null. For example,
        // clientToken "abc" is sent as is, while null sends a token from the context's idempotency
        // token provider, so each request carries one.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: run { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        input.cookieSynchronizationConfiguration?.let { field(COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR, it, ::serializeCookieSynchronizationConfigurationDocument) }
        // Enum-like properties are written through their value string, not the Kotlin object.
        input.copyAllowed?.let { field(COPYALLOWED_DESCRIPTOR, it.value) }
        input.customerManagedKey?.let { field(CUSTOMERMANAGEDKEY_DESCRIPTOR, it) }
        input.deepLinkAllowed?.let { field(DEEPLINKALLOWED_DESCRIPTOR, it.value) }
        // Timeout minutes are written as JSON integers with no range check here.
        input.disconnectTimeoutInMinutes?.let { field(DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR, it) }
        input.downloadAllowed?.let { field(DOWNLOADALLOWED_DESCRIPTOR, it.value) }
        input.idleDisconnectTimeoutInMinutes?.let { field(IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR, it) }
        input.pasteAllowed?.let { field(PASTEALLOWED_DESCRIPTOR, it.value) }
        input.printAllowed?.let { field(PRINTALLOWED_DESCRIPTOR, it.value) }
        // Each tag is wrapped by asSdkSerializable with serializeTagDocument, so it is written as
        // an object inside the tags array. An empty list still writes an empty array.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { 
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
         } }
        input.toolbarConfiguration?.let { field(TOOLBARCONFIGURATION_DESCRIPTOR, it, ::serializeToolbarConfigurationDocument) }
        input.uploadAllowed?.let { field(UPLOADALLOWED_DESCRIPTOR, it.value) }
        input.webAuthnAllowed?.let { field(WEBAUTHNALLOWED_DESCRIPTOR, it.value) }
        // endStruct closes the top-level object, and the bytes are read only after it.
        endStruct()
    }

    return serializer.toByteArray()
}
