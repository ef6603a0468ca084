/*
 * Turns the HTTP response of the create-user-settings call into a CreateUserSettingsResponse or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwCreateUserSettingsError, which never returns. A success body is read by
 * deserializeCreateUserSettingsOperationBody into a builder that is then finished and built. The
 * error path parses the restJson1 error code once and passes the call, with its payload attached,
 * to the exception deserializer for that code. OBJ_DESCRIPTOR and USERSETTINGSARN_DESCRIPTOR are
 * private to this file and describe the one field read from a success body.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class CreateUserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<CreateUserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUserSettingsResponse {
        // throwCreateUserSettingsError returns Nothing, so nothing below runs for an error status.
        if (!call.response.status.isSuccess()) throwCreateUserSettingsError(context, call, payload)
        val builder = CreateUserSettingsResponse.Builder()
        // A null payload yields a response with no fields set rather than an error.
        if (payload != null) {
            deserializeCreateUserSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateUserSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The wrapped call carries the already-read payload, so each per-code deserializer below can
    // read the same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, a generic service exception is thrown with
    // null error details, and the code-specific mapping below is never reached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // The parsed code picks the exception type. For example, code ThrottlingException yields the
    // throttling exception read from the same payload, and any code not listed falls back to
    // WorkSpacesWebException with the parsed message.
    val ex = when(errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateUserSettingsOperationBody(builder: CreateUserSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the matched descriptor's index, null once the object ends,
            // or another value for keys not in OBJ_DESCRIPTOR, which skipValue consumes. For
            // example, {"userSettingsArn":"a","x":1} sets the ARN and skips x.
            when (findNextFieldIndex()) {
                USERSETTINGSARN_DESCRIPTOR.index -> builder.userSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val USERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userSettingsArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(USERSETTINGSARN_DESCRIPTOR)
}
