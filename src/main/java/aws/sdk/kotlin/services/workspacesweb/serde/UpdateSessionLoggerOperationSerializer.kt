/*
 * Builds the HTTP request for an update session logger call. The method is POST, and the path is
 * the fixed prefix followed by the ARN split on "/". The body is the JSON from the top-level
 * function, whose nested members are written by their own document serializers. A JSON content
 * type is set only when the body is not empty and the header is not already there.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateSessionLoggerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateSessionLoggerOperationSerializer : HttpSerializer.NonStreaming<UpdateSessionLoggerRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSessionLoggerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The returned value is unused; the check throws IllegalArgumentException on null and lets
        // the next lines treat the ARN as non-null.
        requireNotNull(input.sessionLoggerArn) { "sessionLoggerArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("sessionLoggers"))
            // For an ARN "a/b" the path becomes sessionLoggers, a, b, each piece encoded on its
            // own.
            input.sessionLoggerArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
        }
        // The body is built from the serializer's bytes whether or not any member is set.
        builder.body = HttpBody.fromBytes(serializeUpdateSessionLoggerOperationBody(context, input))
        // setMissing does not overwrite a Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Null members are left out; the ARN travels in the path, not the body.
 */
internal fun serializeUpdateSessionLoggerOperationBody(context: ExecutionContext, input: UpdateSessionLoggerRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val EVENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventFilter"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
        field(EVENTFILTER_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // eventFilter and logConfiguration are written as nested JSON objects by their own
        // serializers, and only when non-null.
        input.eventFilter?.let { field(EVENTFILTER_DESCRIPTOR, it, ::serializeEventFilterDocument) }
        input.logConfiguration?.let { field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument) }
    }
    return serializer.toByteArray()
}
