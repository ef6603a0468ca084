/*
 * Turns the HTTP response of a DeleteNetworkSettings call into either an empty response object or
 * a thrown exception. deserialize checks the status first; on failure it hands off to
 * throwDeleteNetworkSettingsError, which returns Nothing, so the builder is reached only on
 * success. The error path reads the restJson1 error code from the headers and body, picks a typed
 * exception deserializer by that code, and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteNetworkSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNetworkSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNetworkSettingsResponse {
        if (!call.response.status.isSuccess()) throwDeleteNetworkSettingsError(context, call, payload)
        // On success no field is read from the payload; the builder goes through correctErrors
        // straight to build.
        val builder = DeleteNetworkSettingsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteNetworkSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read into memory once; the typed parsers below receive a copy of the call whose
    // response carries these same bytes.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // If the headers or body cannot be parsed as a restJson1 error, a base WorkSpacesWebException
    // wrapping the cause is thrown instead, with metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", e).apply {
            setAseErrorMetadata(responseWithPayload, null)
        }
    }
    // Codes match as exact strings: "ConflictException" goes to ConflictExceptionDeserializer,
    // while any code not listed here falls to the base exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // This runs after the when, so every branch, typed or base, gets the same response and parsed
    // error details attached.
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}
