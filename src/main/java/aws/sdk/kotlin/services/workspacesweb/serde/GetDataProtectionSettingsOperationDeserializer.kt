/*
 * Turns the HTTP response of GetDataProtectionSettings into either a
 * GetDataProtectionSettingsResponse or a thrown exception. deserialize checks the status first. A
 * failing status goes to throwGetDataProtectionSettingsError, which reads the restJson1 error code
 * and hands the call to the matching per-error deserializer. A success status parses the JSON body
 * into the response builder through deserializeGetDataProtectionSettingsOperationBody.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetDataProtectionSettingsResponse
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

internal class GetDataProtectionSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetDataProtectionSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataProtectionSettingsResponse {
        // throwGetDataProtectionSettingsError returns Nothing, so the code below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwGetDataProtectionSettingsError(context, call, payload)
        val builder = GetDataProtectionSettingsResponse.Builder()
        // A null payload skips parsing and leaves every response field unset. correctErrors and
        // build still run on the empty builder.
        if (payload != null) {
            deserializeGetDataProtectionSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetDataProtectionSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and the call. The per-error deserializers
    // and setAseErrorMetadata then work from a call that carries the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed as a restJson1 error, a generic
    // WorkSpacesWebException wraps the cause. It gets metadata with null error details and is
    // thrown at once.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WorkSpacesWebException(message = "Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Each of the five known codes maps to its own exception deserializer. Any other code becomes
    // a plain WorkSpacesWebException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, from the wrapped response and the parsed
    // error details, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDataProtectionSettingsOperationBody(builder: GetDataProtectionSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATAPROTECTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataProtectionSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPROTECTIONSETTINGS_DESCRIPTOR)
    }
    // Only the dataProtectionSettings key is read, and its object goes to
    // deserializeDataProtectionSettingsDocument. Other top-level keys are skipped, and a body
    // without that key leaves the field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAPROTECTIONSETTINGS_DESCRIPTOR.index -> builder.dataProtectionSettings = deserializeDataProtectionSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
