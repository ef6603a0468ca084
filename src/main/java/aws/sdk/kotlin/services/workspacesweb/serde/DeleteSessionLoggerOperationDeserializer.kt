/*
 * Maps the response of a delete-session-logger call to a result or an exception: success returns
 * an empty DeleteSessionLoggerResponse without reading the payload, and any other status reaches
 * throwDeleteSessionLoggerError, which parses the restJson1 error, picks an exception by code,
 * attaches the response metadata and throws.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteSessionLoggerResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSessionLoggerOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSessionLoggerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSessionLoggerResponse {
        // The error function returns Nothing, so the builder below is reached only on success.
        if (!call.response.status.isSuccess()) throwDeleteSessionLoggerError(context, call, payload)
        val builder = DeleteSessionLoggerResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteSessionLoggerError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The bytes already read are put back on the response so each exception deserializer handed
    // callWithPayload can read the body itself.
    val callWithPayload =
        call.copy(
            response =
                call.response.withPayload(payload),
        )
    // A parse failure is wrapped as the cause of a base WorkSpacesWebException whose metadata gets
    // the response but null error details.
    val errorDetails =
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val ex =
                WorkSpacesWebException(
                    "Failed to parse response as 'restJson1' error",
                    ex,
                )
            ex.setAseErrorMetadata(
                callWithPayload.response,
                null,
            )
            throw ex
        }
    // Exact string match on the code; an unlisted or absent code falls back to the base exception
    // carrying the parsed message.
    val ex =
        when (errorDetails.code) {
            "ThrottlingException" ->
                ThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload)
            "AccessDeniedException" ->
                AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload)
            "InternalServerException" ->
                InternalServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
            "ValidationException" ->
                ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
            "ConflictException" ->
                ConflictExceptionDeserializer().deserialize(context, callWithPayload, payload)
            else ->
                WorkSpacesWebException(
                    message = errorDetails.message,
                )
        }
    // Every exception leaving the when gets the response and the parsed error details before it is
    // thrown.
    ex.setAseErrorMetadata(
        callWithPayload.response,
        errorDetails,
    )
    throw ex
}
