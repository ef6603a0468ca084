/*
 * Builds the HTTP request for an update portal call. The method is PUT, and the path is the fixed
 * prefix followed by the ARN split into segments. The JSON body is written by the top-level
 * function from the members that are set, and a JSON content type is added when the body is not
 * empty.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdatePortalRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdatePortalOperationSerializer : HttpSerializer.NonStreaming<UpdatePortalRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePortalRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        // requireNotNull both throws IllegalArgumentException on null and returns the value as
        // non-null for the path code below.
        val portalArn = requireNotNull(input.portalArn) { "portalArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("portals"))
            // Each "/" in the ARN starts a new path segment, and each piece is encoded separately.
            portalArn.split("/").forEach { add(PercentEncoding.SmithyLabel.encode(it)) }
        }

        // The body is always built from the serializer's bytes, even when no optional member is
        // set.
        builder.body = HttpBody.fromBytes(serializeUpdatePortalOperationBody(context, input))
        // setMissing leaves a Content-Type header that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the members that are set; enums go by their wire value. The portal ARN travels in the path.
 */
internal fun serializeUpdatePortalOperationBody(context: ExecutionContext, input: UpdatePortalRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authenticationType"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("instanceType"))
    // maxConcurrentSessions is written as a JSON number, not a string.
    val MAXCONCURRENTSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrentSessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(MAXCONCURRENTSESSIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each line writes a key only when its member is non-null, so unset members are absent
        // from the JSON rather than sent as null.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it.value) }
        input.maxConcurrentSessions?.let { field(MAXCONCURRENTSESSIONS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
