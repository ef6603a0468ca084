/*
 * Turns the HTTP response of a create-network-settings call into a CreateNetworkSettingsResponse,
 * or throws an exception when the service reports an error. The deserializer class checks the
 * status first. On failure, throwCreateNetworkSettingsError reads the restJson1 error code and
 * hands off to the matching exception deserializer. On success,
 * deserializeCreateNetworkSettingsOperationBody fills a response builder from the JSON body, and
 * the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateNetworkSettingsResponse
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

class CreateNetworkSettingsOperationDeserializer : HttpDeserializer.NonStreaming<CreateNetworkSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateNetworkSettingsResponse {
        // throwCreateNetworkSettingsError returns Nothing, so the lines below run only for a
        // success status.
        if (!call.response.status.isSuccess()) throwCreateNetworkSettingsError(context, call, payload)
        val builder = CreateNetworkSettingsResponse.Builder()
        // A null payload skips parsing, leaving networkSettingsArn as the builder holds it before
        // correctErrors runs.
        payload?.let { deserializeCreateNetworkSettingsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateNetworkSettingsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The body was read once, into payload, and later steps use these bytes, so each exception
    // deserializer below gets a call that can read the same payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and the payload. If parsing fails, the
        // result is a generic WorkSpacesWebException that wraps the cause and carries response
        // metadata but no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }

    // Six known codes each map to their own exception type. Any other code becomes a generic
    // WorkSpacesWebException carrying the service's message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, known or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateNetworkSettingsOperationBody(builder: CreateNetworkSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKSETTINGSARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown
        // fields are skipped. For example, {"networkSettingsArn":"a","other":1} sets the ARN to
        // "a" and discards "other".
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NETWORKSETTINGSARN_DESCRIPTOR.index -> builder.networkSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
