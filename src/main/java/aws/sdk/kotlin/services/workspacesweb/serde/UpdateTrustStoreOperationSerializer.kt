/*
 * Builds the HTTP request for UpdateTrustStore: a PATCH whose path carries the trust store ARN and
 * whose JSON body lists certificates to add and delete, plus a client token. serialize sets the
 * method and URL, then calls serializeUpdateTrustStoreOperationBody and attaches its bytes as the
 * body. The body function reads the ExecutionContext only to generate an idempotency token when
 * the request has none, so every body includes clientToken.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateTrustStoreOperationSerializer : HttpSerializer.NonStreaming<UpdateTrustStoreRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTrustStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // trustStoreArn must be set before the URL is built; a null value fails here with
            // IllegalArgumentException instead of producing a malformed path.
            require(input.trustStoreArn != null) { "trustStoreArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("trustStores"))
                // The ARN is split on slashes and each piece becomes its own label-encoded
                // segment, so a value a/b gives the segments trustStores, a, b, and the slash
                // itself is never percent-encoded.
                input.trustStoreArn.split("/").mapTo(this) { PercentEncoding.SmithyLabel.encode(it) }
            }
        }
        val payload = serializeUpdateTrustStoreOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body has bytes and no header of that name has
        // already been set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateTrustStoreOperationBody(context: ExecutionContext, input: UpdateTrustStoreRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificatesToAdd"))
    val CERTIFICATESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificatesToDelete"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATESTOADD_DESCRIPTOR)
        field(CERTIFICATESTODELETE_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
    }
    // Null lists are left out entirely, while an empty list is written as []. field returns Unit,
    // so the elvis fallback below runs only when clientToken is null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.certificatesToAdd != null) {
            listField(CERTIFICATESTOADD_DESCRIPTOR) {
                for (el0 in input.certificatesToAdd) {
                    // Each certificate is a byte array written as a blob, which JSON carries as a
                    // base64 string.
                    serializeByteArray(el0)
                }
            }
        }
        if (input.certificatesToDelete != null) {
            listField(CERTIFICATESTODELETE_DESCRIPTOR) {
                for (el0 in input.certificatesToDelete) {
                    // Certificates to delete are given as strings, unlike the byte arrays being
                    // added.
                    serializeString(el0)
                }
            }
        }
        // Fall back to a generated idempotency token when none was supplied
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    }
    return serializer.toByteArray()
}
