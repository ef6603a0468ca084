/*
 * Turns the HTTP reply of the UpdateUserSettings call into either an UpdateUserSettingsResponse or
 * a thrown exception. deserialize checks the status first, and a failing status goes to
 * throwUpdateUserSettingsError, which reads the restJson1 error code and picks a matching
 * exception deserializer. A successful reply with a body is parsed by
 * deserializeUpdateUserSettingsOperationBody, which fills only the userSettings field of the
 * builder before deserialize builds the result.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsResponse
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

/**
 * Deserializes the UpdateUserSettings operation.
 */
public class UpdateUserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateUserSettingsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateUserSettingsResponse {
        // throwUpdateUserSettingsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwUpdateUserSettingsError(context, call, payload)
        }

        val builder = UpdateUserSettingsResponse.Builder()

        // A null payload leaves userSettings unset rather than failing.
        if (payload != null) {
            deserializeUpdateUserSettingsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateUserSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and to the copied call so each per-code deserializer
    // can read the error body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown whose metadata carries
        // no error details.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Five known codes get a typed exception, and any other code falls back to a plain
    // WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Metadata is set on both typed and generic exceptions, so every thrown error carries the same
    // response details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeUpdateUserSettingsOperationBody(builder: UpdateUserSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val userSettingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userSettings"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(userSettingsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Reading stops when findNextFieldIndex returns null, and fields other than userSettings
        // are skipped, so extra keys in the reply do not fail parsing.
        while (true) {
            when (findNextFieldIndex()) {
                userSettingsDescriptor.index -> builder.userSettings = deserializeUserSettingsDocument(deserializer)

                null -> break
                else -> skipValue()
            }
        }
    }
}
