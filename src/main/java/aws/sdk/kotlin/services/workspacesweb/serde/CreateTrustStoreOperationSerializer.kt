/*
 * Builds the HTTP request for creating a trust store. serialize sets POST on /trustStores, takes
 * its JSON body from serializeCreateTrustStoreOperationBody, and adds a JSON Content-Type when the
 * body is not empty. The body function needs the ExecutionContext only to draw an idempotency
 * token when the request carries none.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateTrustStoreRequest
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

internal class CreateTrustStoreOperationSerializer : HttpSerializer.NonStreaming<CreateTrustStoreRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTrustStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so no request field is placed in the URL.
            path.encoded = "/trustStores"
        }

        val payload = serializeCreateTrustStoreOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

/**
 * Each certificate is written as a base64 string. A null list is left out; the client token is
 * always written, generated when none was given.
 */
internal fun serializeCreateTrustStoreOperationBody(context: ExecutionContext, input: CreateTrustStoreRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on each call, unlike the file-level ones used by the
    // deserializer.
    val CERTIFICATELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificateList"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATELIST_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.certificateList != null) {
            listField(CERTIFICATELIST_DESCRIPTOR) {
                // Elements are written in list order, and an empty list still produces an empty
                // certificateList array.
                for (el0 in input.certificateList) {
                    serializeByteArray(el0)
                }
            }
        }
        // A given clientToken is sent unchanged; otherwise the context's provider generates a
        // fresh token each time this function runs.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
    }
    return serializer.toByteArray()
}
