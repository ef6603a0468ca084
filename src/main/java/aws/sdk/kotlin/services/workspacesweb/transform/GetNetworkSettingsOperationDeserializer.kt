/*
 * Turns a failed GetNetworkSettings HTTP response into a thrown exception and reads a successful
 * JSON body into a response builder. The error path reads the body into memory once and wraps both
 * response and call around those bytes, so the error-code parser and the typed exception
 * deserializers read the same payload. The body reader walks the top-level JSON fields and fills
 * only networkSettings.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetNetworkSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory here so the same bytes can go both to the error-code parser
    // and, through the wrapped call, to whichever typed deserializer is chosen.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the payload cannot be parsed as a restJson1 error, a generic WorkSpacesWebException
        // is thrown with the parse failure as its cause and no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Picks a typed exception by the parsed error code; any other code, including an unrecognized
    // one, falls back to a generic WorkSpacesWebException carrying the service message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Attaches the buffered response and parsed error details to whichever exception was chosen,
    // so callers see them on every error from this operation.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
    throw ex
}

internal fun deserializeGetNetworkSettingsOperationBody(builder: GetNetworkSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKSETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which breaks the loop; unknown
        // keys are skipped rather than failing, so extra fields from the service are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NETWORKSETTINGS_DESCRIPTOR.index -> builder.networkSettings = deserializeNetworkSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
