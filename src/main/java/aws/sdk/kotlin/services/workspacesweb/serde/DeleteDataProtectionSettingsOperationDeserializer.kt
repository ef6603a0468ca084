/*
 * Turns the HTTP reply to a data protection settings delete into either an empty response object
 * or a thrown service exception. A success status goes straight to a fresh response builder, and
 * nothing in the payload is read on that path. Any other status is handed to the error helper,
 * which never returns. The helper parses the restJson1 error code, picks a matching typed
 * exception deserializer, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteDataProtectionSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDataProtectionSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataProtectionSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDataProtectionSettingsResponse {
        // The helper's return type is Nothing, so the code after this line runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDeleteDataProtectionSettingsError(context, call, payload)

        val builder = DeleteDataProtectionSettingsResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

private fun throwDeleteDataProtectionSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into bytes, so the response is wrapped again with that
    // payload; this lets the typed exception deserializers below read the body a second time.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
