package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteBrowserSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here; payloadCall replays these bytes so each deserializer
    // below can read the body again.
    val payload = call.response.body.readAll()
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still surfaces as a service exception, with the raw response
        // attached.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(payloadCall.response)
        }
    }

    // Unknown codes fall back to the base exception carrying the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, payloadCall)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    ex.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw ex
}
