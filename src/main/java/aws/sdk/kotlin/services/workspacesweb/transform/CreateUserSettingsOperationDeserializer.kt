/*
 * Turns the HTTP response of a CreateUserSettings call into either a thrown exception or a filled
 * response builder. The error path reads the body once and parses the restJson1 error code and
 * message. It then picks a per-code exception deserializer, attaches AWS error metadata and
 * throws. The success path reads the JSON body and copies `userSettingsArn` into the builder.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateUserSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    val responseBody = call.response.body.readAll()
    // The body has been consumed, so the error deserializers get a response wrapping the buffered payload
    val response = call.response.withPayload(responseBody)
    // If the error envelope cannot be parsed, a generic service exception is thrown instead. It
    // carries the raw response but null error details, so no per-code dispatch happens.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, response, null) }
    }
    // The per-code deserializers receive the copied call, so they read the buffered payload rather
    // than the spent original stream.
    val copiedCall = call.copy(response = response)
    // An error code with no branch here falls to the base service exception, which keeps only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, copiedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, copiedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, copiedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, copiedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, copiedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, copiedCall)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Metadata is attached after the `when`, so every branch, known or unknown, carries the same
    // response and parsed error details.
    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}

internal fun deserializeCreateUserSettingsOperationBody(builder: CreateUserSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val USERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(USERSETTINGSARN_DESCRIPTOR)
    }
    // Fields are read until `findNextFieldIndex` returns null. Any key not declared in
    // `OBJ_DESCRIPTOR` is skipped, so extra keys in the body do not fail the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                    USERSETTINGSARN_DESCRIPTOR.index -> builder.userSettingsArn = deserializeString()
                null -> break
                else -> skipValue()

            }
        }
    }
}
