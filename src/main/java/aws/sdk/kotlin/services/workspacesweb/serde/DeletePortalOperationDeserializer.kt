/*
 * Maps a DeletePortal HTTP response to an empty DeletePortalResponse on success, or hands a failed
 * one to throwDeletePortalError. That function parses the restJson1 error code, builds the
 * exception for that code from a copy of the call, attaches response metadata and throws, so
 * deserialize only builds a response when the status is a success.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeletePortalResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalOperationDeserializer : HttpDeserializer.NonStreaming<DeletePortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePortalResponse {
        if (!call.response.status.isSuccess()) throwDeletePortalError(context, call, payload)
        val builder = DeletePortalResponse.Builder()
        // No response field is read from the payload; the builder only passes through
        // correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: a failed DeletePortal response becomes the modeled exception for its code, else the base one.
 */
internal fun throwDeletePortalError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers get wrappedCall rather than the original call, so their response
    // carries the payload bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body or headers that do not parse as a restJson1 error give a base WorkSpacesWebException
    // with the parse failure as cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Exact string match on the code: "ValidationException" goes to
    // ValidationExceptionDeserializer, and an unlisted code gives the base exception with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Applied after the when, so the typed and base exceptions alike carry the wrapped response
    // and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
