package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsResponse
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

internal suspend fun throwCreateUserAccessLoggingSettingsError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // Reading the body consumes the response stream, so it is buffered once here and reused for
    // both error parsing and the typed error deserializers.
    val payload = call.response.body.readAll()
    val response = withPayload(call.response, payload)
    // If the error envelope itself cannot be parsed, a generic service exception is thrown
    // carrying the response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val se = WorkSpacesWebException("Failed to parse response as 'restJson1' error", e)
        se.setAseErrorMetadata(response, null)
        throw se
    }

    // Shadows the original call so each typed deserializer reads the buffered payload instead of
    // the already consumed stream.
    val call = call.copy(response = response)

    // Codes not listed here fall back to the base service exception with the parsed message.
    val e: WorkSpacesWebException = when (errorDetails.code) {
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, call)
        }
        "ConflictException" -> {
            ConflictExceptionDeserializer().deserialize(context, call)
        }
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, call)
        }
        "ServiceQuotaExceededException" -> {
            ServiceQuotaExceededExceptionDeserializer().deserialize(context, call)
        }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, call)
        }
        "ValidationException" -> {
            ValidationExceptionDeserializer().deserialize(context, call)
        }
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is attached after the branch so every thrown error, typed or generic, carries it.
    e.setAseErrorMetadata(response, errorDetails)
    throw e
}

internal fun deserializeCreateUserAccessLoggingSettingsOperationBody(builder: CreateUserAccessLoggingSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAccessLoggingSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped, and a null index marks the end of the object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR.index -> builder.userAccessLoggingSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
