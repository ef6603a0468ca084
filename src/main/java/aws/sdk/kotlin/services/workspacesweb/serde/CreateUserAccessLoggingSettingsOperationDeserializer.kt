/*
 * Turns the HTTP reply to a create-user-access-logging-settings call into either a response object
 * or a thrown service exception. deserialize checks the status first; on success it fills a
 * response builder from the JSON body, and on failure it hands off to
 * throwCreateUserAccessLoggingSettingsError. That function reads the error code from headers and
 * body, picks a typed error deserializer by code, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateUserAccessLoggingSettingsOperationDeserializer : HttpDeserializer.NonStreaming<CreateUserAccessLoggingSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUserAccessLoggingSettingsResponse {
        // The error function returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwCreateUserAccessLoggingSettingsError(context, call, payload)
        val builder = CreateUserAccessLoggingSettingsResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors and build still run
        // on it.
        if (payload != null) {
            deserializeCreateUserAccessLoggingSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateUserAccessLoggingSettingsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body was read once into payload, and it is reused for both error parsing and the typed
    // error deserializers.
    val response = call.response.withPayload(payload)
    // If the error body cannot be parsed, a generic service exception wraps the cause and gets
    // metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val se = WorkSpacesWebException("Failed to parse response as 'restJson1' error", e)
        se.setAseErrorMetadata(response, null)
        throw se
    }

    // This shadows the parameter so that the typed deserializers get a call whose response carries
    // the already-read payload.
    val call = call.copy(response = response)

    // Codes are matched as exact strings; any other code, including null, falls back to a generic
    // exception carrying the parsed message.
    val e: WorkSpacesWebException = when (errorDetails.code) {
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, call, payload)
        }
        "ConflictException" -> {
            ConflictExceptionDeserializer().deserialize(context, call, payload)
        }
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, call, payload)
        }
        "ServiceQuotaExceededException" -> {
            ServiceQuotaExceededExceptionDeserializer().deserialize(context, call, payload)
        }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, call, payload)
        }
        "ValidationException" -> {
            ValidationExceptionDeserializer().deserialize(context, call, payload)
        }
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is set here for every branch, after the typed deserializer has built the exception.
    e.setAseErrorMetadata(response, errorDetails)
    throw e
}

internal fun deserializeCreateUserAccessLoggingSettingsOperationBody(builder: CreateUserAccessLoggingSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and the one field gets the index that the loop
    // below compares against.
    val USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAccessLoggingSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, and unknown keys are
            // skipped. If the ARN key repeats, the last value is kept.
            when (findNextFieldIndex()) {
                USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR.index -> builder.userAccessLoggingSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
