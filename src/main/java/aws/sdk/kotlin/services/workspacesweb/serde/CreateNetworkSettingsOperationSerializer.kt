/*
 * Turns a CreateNetworkSettingsRequest into an HTTP POST to /networkSettings with a JSON body. The
 * serializer class sets the method and path, then hands the body to
 * serializeCreateNetworkSettingsOperationBody, which writes the request's non-null fields using
 * the file-level descriptors grouped in OBJ_DESCRIPTOR. The client token is always written: if the
 * caller gave none, a new one comes from the context's idempotency token provider.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateNetworkSettingsRequest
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

internal class CreateNetworkSettingsOperationSerializer : HttpSerializer.NonStreaming<CreateNetworkSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateNetworkSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/networkSettings"
        }
        val payload = serializeCreateNetworkSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is added only when there is a body, and setMissing leaves any
        // Content-Type already set on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeCreateNetworkSettingsOperationBody(context: ExecutionContext, input: CreateNetworkSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The let block yields non-null Unit after writing, so the elvis branch runs only when
        // clientToken is null and a generated token is sent instead.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // A null list leaves the key out entirely, while an empty list is written as an empty JSON
        // array.
        input.securityGroupIds?.let { listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        input.subnetIds?.let { listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is written as a nested JSON object by serializeTagDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            } }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * Each descriptor pairs a value kind with the exact JSON key used on the wire.
 */
private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
private val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))

/**
 * Registers all five field descriptors as members of the one top-level JSON object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLIENTTOKEN_DESCRIPTOR)
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(SUBNETIDS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}
