/*
 * Builds the PATCH request that updates one set of IP access settings. The ARN goes into the URL
 * path and the changed members go into a JSON body. serialize first fixes the method and path,
 * then calls the body function and sets the content type only when a body exists. The body
 * function fills in a generated client token when the caller gave none, so every request carries
 * one.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateIpAccessSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateIpAccessSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateIpAccessSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // The ARN label can contain '/' characters: they stay path separators. A null ARN throws
            // IllegalArgumentException instead of sending the path /ipAccessSettings/null.
            require(input.ipAccessSettingsArn != null) { "ipAccessSettingsArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("ipAccessSettings"))
                // Each '/'-separated piece of the ARN becomes its own encoded segment. For
                // example, "x y/z" yields the segments ipAccessSettings, x%20y and z.
                input.ipAccessSettingsArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }
        val payload = serializeUpdateIpAccessSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present and only adds
            // application/json when the header is absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Writes the members to change; null members are left out, clientToken is always written. The
 * ARN is in the path, not the body.
 */
internal fun serializeUpdateIpAccessSettingsOperationBody(context: ExecutionContext, input: UpdateIpAccessSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val IPRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(IPRULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A caller-supplied token is sent unchanged. Otherwise the idempotency token provider in
        // the execution context generates a new one for this request.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // A null list leaves ipRules out entirely. An empty list still writes the key with no
        // elements. Each rule is written as a nested object through serializeIpRuleDocument.
        input.ipRules?.let {
            listField(IPRULES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeIpRuleDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
