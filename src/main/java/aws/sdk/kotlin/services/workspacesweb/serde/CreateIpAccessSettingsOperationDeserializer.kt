/*
 * Turns the HTTP response of a create-IP-access-settings call into either a
 * CreateIpAccessSettingsResponse or a thrown service exception. The deserializer checks the status
 * first. On failure, the error function parses the restJson1 error code and picks a matching
 * per-type exception deserializer. On success, the JSON body is read field by field into a
 * response builder.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateIpAccessSettingsResponse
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateIpAccessSettingsOperationDeserializer : HttpDeserializer.NonStreaming<CreateIpAccessSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateIpAccessSettingsResponse {
        // throwCreateIpAccessSettingsError returns Nothing, so on a non-success status control
        // never reaches the builder below.
        if (!call.response.status.isSuccess()) throwCreateIpAccessSettingsError(context, call, payload)
        val builder = CreateIpAccessSettingsResponse.Builder()
        // A null payload skips body parsing and leaves every builder field at its default.
        if (payload != null) {
            deserializeCreateIpAccessSettingsOperationBody(builder, payload)
        }
        // Runs after parsing and before build, so it acts on whatever the body did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateIpAccessSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has been consumed, so the error deserializers get a response carrying the read payload
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call gives each per-type deserializer the same call, but with the response that
    // carries the already-read payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If parsing headers or body fails, a generic WorkSpacesWebException wrapping the cause is
    // thrown with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }
    
    // Any code not listed, for example "ResourceNotFoundException", falls to the generic
    // WorkSpacesWebException built from the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen above, including the fallback.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateIpAccessSettingsOperationBody(builder: CreateIpAccessSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val IPACCESSSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAccessSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPACCESSSETTINGSARN_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the object's end; unrecognised
        // keys are skipped so extra JSON members do not fail the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IPACCESSSETTINGSARN_DESCRIPTOR.index -> builder.ipAccessSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
