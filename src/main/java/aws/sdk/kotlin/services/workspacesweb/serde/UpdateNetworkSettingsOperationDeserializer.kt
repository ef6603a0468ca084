/*
 * Turns the HTTP response of an update network settings call into an
 * UpdateNetworkSettingsResponse, or into a thrown exception. On success, the body, if present, is
 * read as JSON. Only its networkSettings key is kept, and nested parsing is left to the network
 * settings document reader. On failure, the error code is read from the headers and payload and
 * mapped to a typed exception. AWS error metadata is attached before the exception is thrown. The
 * two descriptors at the end of the file are shared by every call.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsResponse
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

internal class UpdateNetworkSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNetworkSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNetworkSettingsResponse {
        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwUpdateNetworkSettingsError(context, call, payload)
        val builder = UpdateNetworkSettingsResponse.Builder()
        // A null payload leaves networkSettings unset, and the response still builds.
        if (payload != null) {
            deserializeUpdateNetworkSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateNetworkSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, a generic exception wraps the cause and gets
    // metadata without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only these five codes get typed exceptions; any other code, including a missing one, falls
    // back to the generic exception with the service's message.
    val err = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // The wrapped response, not the original, goes into the metadata, so the payload bytes travel
    // with it.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Reads the top-level JSON object and fills only networkSettings; unknown keys are skipped.
 */
internal fun deserializeUpdateNetworkSettingsOperationBody(builder: UpdateNetworkSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it consumes the inner
                // object and the loop resumes at the next top-level key.
                NETWORKSETTINGS_DESCRIPTOR.index -> builder.networkSettings = deserializeNetworkSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * These descriptors are built once for the file and shared by every call. Being private keeps them
 * from clashing with the same names in other files of this package.
 */
private val NETWORKSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSettings"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NETWORKSETTINGS_DESCRIPTOR)
}
