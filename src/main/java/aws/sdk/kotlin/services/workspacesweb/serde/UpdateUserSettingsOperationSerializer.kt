/*
 * Turns an UpdateUserSettingsRequest into a PATCH request whose path is built from the settings
 * ARN and whose JSON body carries the requested settings. serialize sets the method and URL, then
 * calls serializeUpdateUserSettingsOperationBody for the payload and wraps those bytes as the
 * body. The body function declares one field descriptor per JSON key and groups them in an object
 * descriptor. It writes only the fields the request sets, except clientToken, which it always
 * writes. Nested structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializes UpdateUserSettings as an HTTP request
 */
public class UpdateUserSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateUserSettingsRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            // The check runs before any path segment is added, so a null ARN throws
            // IllegalArgumentException and no request is built. It also lets the split below treat
            // the ARN as non-null.
            require(input.userSettingsArn != null) { "userSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("userSettings"))
                // Splitting on "/" keeps the ARN's slashes as path separators, and each piece is
                // label-encoded on its own. For an ARN like "x:y/abc", the path gets three
                // segments: userSettings, then the encoded x:y, then the encoded abc.
                input.userSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }

        val payload = serializeUpdateUserSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. setMissing leaves any Content-Type
        // already on the headers in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateUserSettingsOperationBody(context: ExecutionContext, input: UpdateUserSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call. Each JsonSerialName is the exact JSON key, and
    // the SerialKind tells the serializer how to write the value.
    val BRANDINGCONFIGURATIONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brandingConfigurationInput"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cookieSynchronizationConfiguration"))
    val COPYALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("copyAllowed"))
    val DEEPLINKALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deepLinkAllowed"))
    val DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("disconnectTimeoutInMinutes"))
    val DOWNLOADALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("downloadAllowed"))
    val IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleDisconnectTimeoutInMinutes"))
    val PASTEALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pasteAllowed"))
    val PRINTALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("printAllowed"))
    val TOOLBARCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolbarConfiguration"))
    val UPLOADALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadAllowed"))
    val WEBAUTHNALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webAuthnAllowed"))
    // The object descriptor must list every field written below, since each field call refers to
    // one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(BRANDINGCONFIGURATIONINPUT_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR)
        field(COPYALLOWED_DESCRIPTOR)
        field(DEEPLINKALLOWED_DESCRIPTOR)
        field(DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR)
        field(DOWNLOADALLOWED_DESCRIPTOR)
        field(IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR)
        field(PASTEALLOWED_DESCRIPTOR)
        field(PRINTALLOWED_DESCRIPTOR)
        field(TOOLBARCONFIGURATION_DESCRIPTOR)
        field(UPLOADALLOWED_DESCRIPTOR)
        field(WEBAUTHNALLOWED_DESCRIPTOR)
    }
    // A null optional field is skipped rather than written as JSON null, so the body carries only
    // the settings the caller set.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Nested structures are written by their own document functions, which are passed by
        // reference.
        input.brandingConfigurationInput?.let { field(BRANDINGCONFIGURATIONINPUT_DESCRIPTOR, it, ::serializeBrandingConfigurationUpdateInputDocument) }
        // clientToken is the one field written on every call, whether or not the caller supplied
        // it.
        if (input.clientToken !=null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            // no token supplied by the caller: generate an idempotency token
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        input.cookieSynchronizationConfiguration?.let { field(COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR, it, ::serializeCookieSynchronizationConfigurationDocument) }
        // The enum-like settings are written as their string value, which matches the String kind
        // of their descriptors.
        input.copyAllowed?.let { field(COPYALLOWED_DESCRIPTOR, it.value) }
        input.deepLinkAllowed?.let { field(DEEPLINKALLOWED_DESCRIPTOR, it.value) }
        // Timeouts are written as plain integers, with no range check here.
        input.disconnectTimeoutInMinutes?.let { field(DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR, it) }
        input.downloadAllowed?.let { field(DOWNLOADALLOWED_DESCRIPTOR, it.value) }
        input.idleDisconnectTimeoutInMinutes?.let { field(IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR, it) }
        input.pasteAllowed?.let { field(PASTEALLOWED_DESCRIPTOR, it.value) }
        input.printAllowed?.let { field(PRINTALLOWED_DESCRIPTOR, it.value) }
        input.toolbarConfiguration?.let { field(TOOLBARCONFIGURATION_DESCRIPTOR, it, ::serializeToolbarConfigurationDocument) }
        input.uploadAllowed?.let { field(UPLOADALLOWED_DESCRIPTOR, it.value) }
        input.webAuthnAllowed?.let { field(WEBAUTHNALLOWED_DESCRIPTOR, it.value) }
    }.endStruct()
    // This runs only after endStruct has closed the object, so the bytes hold one complete JSON
    // object.
    return serializer.toByteArray()
}
