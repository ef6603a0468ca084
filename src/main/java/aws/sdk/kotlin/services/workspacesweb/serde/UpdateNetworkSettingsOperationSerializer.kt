/*
 * Builds the HTTP request for an UpdateNetworkSettings call: a PATCH whose path comes from the
 * request's networkSettingsArn and whose body is a JSON object. The serializer class sets the
 * method and the path first. It then passes the same input and context to
 * serializeUpdateNetworkSettingsOperationBody, which writes each field through the private
 * descriptors declared at the end of the file.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateNetworkSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateNetworkSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNetworkSettingsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PATCH

        // A null ARN fails here with IllegalArgumentException, before any path segment or body is
        // built.
        val networkSettingsArnPart = requireNotNull(input.networkSettingsArn) { "networkSettingsArn is bound to the URI and must not be null" }
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("networkSettings"))
            // Splitting on "/" makes each piece its own encoded segment, so slashes stay path
            // separators instead of being percent-encoded; for example "a/b" gives the path
            // networkSettings/a/b.
            networkSettingsArnPart.split("/").forEach { add(PercentEncoding.SmithyLabel.encode(it)) }
        }

        body = HttpBody.fromBytes(serializeUpdateNetworkSettingsOperationBody(context, input))
        // setMissing leaves any Content-Type already set on the builder untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

/**
 * Optional fields that are null are left out of the JSON object entirely, while clientToken is
 * always written.
 */
internal fun serializeUpdateNetworkSettingsOperationBody(context: ExecutionContext, input: UpdateNetworkSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // A non-null but empty list is still written, as an empty JSON array.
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
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
private val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))

/**
 * Kotlin initializes top-level properties in textual order, so this must stay below the field
 * descriptors it references.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLIENTTOKEN_DESCRIPTOR)
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(SUBNETIDS_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}
