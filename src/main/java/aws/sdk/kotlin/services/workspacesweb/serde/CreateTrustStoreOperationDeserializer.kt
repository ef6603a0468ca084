/*
 * Turns the HTTP response of the create-trust-store call into a CreateTrustStoreResponse, or
 * throws an exception. deserialize checks the status first. On failure, throwCreateTrustStoreError
 * parses the restJson1 error code, picks a matching exception deserializer and attaches error
 * metadata before throwing. On success, deserializeCreateTrustStoreOperationBody reads the JSON
 * body, if there is one, into the builder using the file-level descriptors. Then correctErrors
 * runs before build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateTrustStoreResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateTrustStoreOperationDeserializer : HttpDeserializer.NonStreaming<CreateTrustStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTrustStoreResponse {
        // throwCreateTrustStoreError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwCreateTrustStoreError(context, call, payload)
        val builder = CreateTrustStoreResponse.Builder()
        // A null payload leaves every response field unset rather than failing.
        if (payload != null) {
            deserializeCreateTrustStoreOperationBody(builder, payload)
        }
        // This is called on every success path, including when no body was read, so build always
        // sees the builder after this step.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateTrustStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once into payload; it is re-attached below, letting the error
    // deserializers and the metadata both read the same bytes.
    val responseWithPayload = call.response.withPayload(payload)
    val errorCall = call.copy(response = responseWithPayload)

    // If the body cannot be read as a restJson1 error, a generic WorkSpacesWebException wrapping
    // the parse failure is thrown, with metadata attached but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(responseWithPayload, null)
        }
    }

    // Each known error code gets its own deserializer, which reads errorCall so it sees the
    // re-attached body. Any other code falls back to a generic exception carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is attached after selection, so both the specific and the fallback exceptions carry
    // it.
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}

/**
 * findNextFieldIndex returns this descriptor's index when it meets the trustStoreArn key.
 */
private val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(TRUSTSTOREARN_DESCRIPTOR)
}

/**
 * Unknown keys are skipped, and the loop stops when findNextFieldIndex returns null at the end of
 * the object. For example, {"trustStoreArn":"a","other":1} sets trustStoreArn to "a" and ignores
 * other.
 */
internal fun deserializeCreateTrustStoreOperationBody(builder: CreateTrustStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
