/*
 * Turns UpdateTrustStore HTTP responses into either a thrown exception or fields on the response
 * builder. For errors, the body is read once, its restJson1 error code is parsed, and the matching
 * per-code deserializer builds the exception, which then gets error metadata and is thrown. For
 * success, the JSON body is scanned for trustStoreArn.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateTrustStoreError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full up front so it can be parsed for the error code and read again by
    // the per-code deserializers.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)

    // error deserializers read from a copy of the call that carries the already-read payload
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, the exception carries the parse failure as its cause
    // and gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)

        throw exception
    }

    // Any code not listed here, including a null one, falls back to a generic
    // WorkSpacesWebException with the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)

        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is attached to matched and fallback exceptions alike, using the parsed error
    // details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeUpdateTrustStoreOperationBody(builder: UpdateTrustStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUSTSTOREARN_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null. Unknown keys are skipped rather than
    // failing. If trustStoreArn is absent, the builder keeps its prior value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
