/*
 * Builds the HTTP request for an update user access logging settings call. The method is PATCH,
 * and the path is the fixed prefix followed by the ARN split on "/". The top-level function writes
 * the JSON body and always fills clientToken. A JSON content type is set when the body is not
 * empty and the header is missing.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserAccessLoggingSettingsRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateUserAccessLoggingSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateUserAccessLoggingSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateUserAccessLoggingSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // A null ARN throws IllegalArgumentException before the path is touched; the returned
        // non-null value is used to build the path.
        val arn = requireNotNull(input.userAccessLoggingSettingsArn) { "userAccessLoggingSettingsArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("userAccessLoggingSettings"))
            // Each "/" in the ARN starts a new encoded path segment.
            arn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateUserAccessLoggingSettingsOperationBody(context, input))
        // An existing Content-Type header is kept as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The body always carries a clientToken; kinesisStreamArn only when it is set.
 */
internal fun serializeUpdateUserAccessLoggingSettingsOperationBody(context: ExecutionContext, input: UpdateUserAccessLoggingSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val KINESISSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kinesisStreamArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(KINESISSTREAMARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the caller gave no clientToken, the context's idempotency token provider makes one,
        // so each call to this function without a token writes a fresh one.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // kinesisStreamArn is left out of the JSON when null.
        input.kinesisStreamArn?.let { field(KINESISSTREAMARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
