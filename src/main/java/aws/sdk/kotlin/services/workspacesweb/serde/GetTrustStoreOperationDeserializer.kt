/*
 * Turns the HTTP response of the GetTrustStore call into either a GetTrustStoreResponse or a
 * thrown exception. The deserializer class checks the status first. A failed status goes to
 * throwGetTrustStoreError, which reads the restJson1 error code and hands off to an exception
 * deserializer chosen by that code. A success status has its JSON body's trustStore field read
 * into a builder, which is then built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetTrustStoreOperationDeserializer : HttpDeserializer.NonStreaming<GetTrustStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrustStoreResponse {
        // throwGetTrustStoreError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwGetTrustStoreError(context, call, payload)
        val builder = GetTrustStoreResponse.Builder()
        // With a null payload the response is built with no fields set.
        if (payload != null) {
            deserializeGetTrustStoreOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetTrustStoreError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body was read once into payload, so the response is rebuilt around these bytes and
    // the call copied, letting the matched exception deserializer read the body again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // If the error body cannot be parsed, the failure is wrapped in a WorkSpacesWebException
        // whose metadata carries no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException(message = "Failed to parse response as 'restJson1' error", cause = ex).also { it
            .setAseErrorMetadata(response, null) }
    }

    // For example, a code of "ValidationException" selects ValidationExceptionDeserializer, while
    // an unlisted code throws a plain WorkSpacesWebException with the parsed message.
    val deserializer =
        when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer()
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
            "InternalServerException" -> InternalServerExceptionDeserializer()
            "ValidationException" -> ValidationExceptionDeserializer()
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            else -> throw WorkSpacesWebException(message = errorDetails.message).also { it
                .setAseErrorMetadata(response, errorDetails) }
        }
    // The matched deserializer reads the wrapped call, and its exception gets the service error
    // metadata before it is thrown.
    throw deserializer.deserialize(context, wrappedCall, payload).also { it.setAseErrorMetadata(response, errorDetails) }
}

internal fun deserializeGetTrustStoreOperationBody(
    builder: GetTrustStoreResponse.Builder,
    payload: ByteArray,
) {
    val TRUSTSTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trustStore"))
    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor
            .build {
                field(TRUSTSTORE_DESCRIPTOR)
            }

    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields are read until findNextFieldIndex returns null, and unknown fields are
            // skipped, so extra keys in the body do not fail parsing.
            when (findNextFieldIndex()) {
                TRUSTSTORE_DESCRIPTOR.index -> builder.trustStore = deserializeTrustStoreDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
