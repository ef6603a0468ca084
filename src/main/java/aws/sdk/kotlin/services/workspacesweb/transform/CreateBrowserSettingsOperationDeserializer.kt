/*
 * Turns a CreateBrowserSettings HTTP response into either a thrown exception or values on the
 * response builder. The error path reads the body once and rebuilds the call around those bytes.
 * It maps the restJson1 error code to a typed exception, attaches error metadata, and throws. The
 * success path reads only browserSettingsArn from the JSON body and ignores every other key.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateBrowserSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // A response body stream can only be read once. The bytes are buffered here so that
    // wrappedCall can hand the same payload to whichever error deserializer is chosen below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic WorkSpacesWebException wrapping the
    // cause is thrown. Its metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    val code = errorDetails.code
    val message = errorDetails.message

    // Each known code selects its own deserializer, which reads the buffered call. Any other code,
    // including a missing one, falls back to a generic exception carrying the parsed message. For
    // example, code "UnknownFault" yields WorkSpacesWebException(message).
    val ex = when (code) {
        "ServiceQuotaExceededException" ->
            ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" ->
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" ->
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" ->
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" ->
            ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" ->
            ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" ->
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> WorkSpacesWebException(message)
    }
    // This runs for every branch, including the fallback, so each thrown exception carries the
    // response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun CreateBrowserSettingsResponse.Builder.deserializeCreateBrowserSettingsOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BROWSERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROWSERSETTINGSARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped. If browserSettingsArn is absent, the builder field stays unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BROWSERSETTINGSARN_DESCRIPTOR.index -> browserSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
