/*
 * Maps the HTTP response of a delete-browser-settings call to a result or an exception. A success
 * status yields an empty DeleteBrowserSettingsResponse without reading the payload; any other
 * status goes to throwDeleteBrowserSettingsError, which parses the restJson1 error code and
 * message and throws the matching exception with the response metadata attached.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteBrowserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBrowserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBrowserSettingsResponse {
        // throwDeleteBrowserSettingsError returns Nothing, so the lines after this check run only
        // for a success status.
        if (!call.response.status.isSuccess()) throwDeleteBrowserSettingsError(context, call, payload)
        
        val builder = DeleteBrowserSettingsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }}

internal fun throwDeleteBrowserSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // payloadCall replays the bytes already read, so each deserializer below can read the body
    // again.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    // If the headers and payload cannot be parsed as a restJson1 error, the failure becomes the
    // cause of a base WorkSpacesWebException that carries the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(payloadCall.response)
        }
    }

    // Codes are compared exactly and case-sensitively; a code not listed, or none at all, gives a
    // base WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    ex.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw ex
}
