/*
 * Turns the HTTP response of UpdateUserAccessLoggingSettings into its response object or a thrown
 * exception. A non-success status is routed to throwUpdateUserAccessLoggingSettingsError, which
 * never returns; otherwise the JSON body, when present, is read into a builder. The body parser
 * recognises only userAccessLoggingSettings and hands that nested object to
 * deserializeUserAccessLoggingSettingsDocument on the same deserializer, skipping any other key.
 * The error path maps five error codes to modeled exceptions and every other code to a plain
 * WorkSpacesWebException.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class UpdateUserAccessLoggingSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateUserAccessLoggingSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateUserAccessLoggingSettingsResponse {
        // Error handling runs before any builder is made, and the error function's Nothing return
        // ends this path.
        if (!call.response.status.isSuccess()) {
            throwUpdateUserAccessLoggingSettingsError(context, call, payload)
        }
        val builder = UpdateUserAccessLoggingSettingsResponse.Builder()
        // With no payload, the response is built with userAccessLoggingSettings unset.
        if (payload != null) {
            deserializeUpdateUserAccessLoggingSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateUserAccessLoggingSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call lets the exception deserializers and the error metadata read the bytes
    // already held in payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception keeps the parse failure
        // as its cause and takes metadata from the response alone, with no error details.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // ServiceQuotaExceededException is not listed here, unlike in UpdateTrustStore, so that code
    // falls through to the generic exception with the service's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Attaches the response and error metadata to the chosen exception, whether modeled or
    // fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateUserAccessLoggingSettingsOperationBody(builder: UpdateUserAccessLoggingSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // SerialKind.Struct marks the value as a nested JSON object rather than a scalar.
    val USERACCESSLOGGINGSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userAccessLoggingSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERACCESSLOGGINGSETTINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer instance is handed to the nested parser, so it reads the
                // nested object from the stream this loop is walking.
                USERACCESSLOGGINGSETTINGS_DESCRIPTOR.index -> builder.userAccessLoggingSettings = deserializeUserAccessLoggingSettingsDocument(deserializer)
                // null marks the end of the object; unrecognised keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
