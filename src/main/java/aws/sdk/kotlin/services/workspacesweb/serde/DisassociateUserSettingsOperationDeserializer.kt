/*
 * Turns the HTTP result of a DisassociateUserSettings call into either an empty response or a
 * thrown exception. The deserializer checks the status first, and any non-success status goes to
 * throwDisassociateUserSettingsError, which never returns. That function reads the error code and
 * message, picks a deserializer for known codes, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateUserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateUserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateUserSettingsResponse {
        if (!call.response.status.isSuccess()) throwDisassociateUserSettingsError(context, call, payload)
        val builder = DisassociateUserSettingsResponse.Builder()
        // A successful body is never read, so the response carries no fields, but correctErrors
        // still runs before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDisassociateUserSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once into payload. The call is copied with those bytes attached so the
    // per-code deserializers can read them again.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // A body that cannot be read as a restJson1 error becomes a base WorkSpacesWebException that
    // wraps the parse failure, with response metadata and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(err: Exception) {
        val ex = WorkSpacesWebException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(ex, responseWithPayload, null)
        throw ex
    }

    // Unknown codes give null here, so the next step falls back to a base exception carrying the
    // server's message.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val error = deserializer?.deserialize(context, callWithPayload, payload) ?: WorkSpacesWebException(errorDetails.message)
    // Metadata and parsed details are attached to modeled and fallback errors alike before
    // throwing.
    setAseErrorMetadata(error, responseWithPayload, errorDetails)

    throw error
}
