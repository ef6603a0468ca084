/*
 * Turns the HTTP response of the get-network-settings call into a response object or a thrown
 * exception. On a success status the JSON body, if present, is read into a builder and then built.
 * On any other status, throwGetNetworkSettingsError parses the restJson1 error envelope and throws
 * an exception chosen by the error code.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsResponse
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

internal class GetNetworkSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetNetworkSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNetworkSettingsResponse {
        // The || short-circuits, so the error function runs only on a non-success status; because
        // it returns Nothing, nothing below runs in that case.
        call.response.status.isSuccess() || throwGetNetworkSettingsError(context, call, payload)
        val builder = GetNetworkSettingsResponse.Builder()

        // A null payload skips parsing and leaves networkSettings unset on the builder.
        if (payload != null) {
            deserializeGetNetworkSettingsOperationBody(builder, payload)
        }

        return builder.apply {
            // correctErrors is applied after body parsing and before build, so it sees the parsed
            // fields.
            correctErrors()
        }.build()
    }
}

internal fun throwGetNetworkSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload is attached to a copy of the response so that the per-code deserializers and the
    // metadata step get the already-read body; the original call is left unchanged.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the base exception wraps the cause and
        // gets response metadata with no error details.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Every branch yields a WorkSpacesWebException subtype. Unrecognized codes keep only the
    // server message.
    val errorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen, then it is thrown.
    errorException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw errorException
}

internal fun deserializeGetNetworkSettingsOperationBody(builder: GetNetworkSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKSETTINGS_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null. Only networkSettings is kept, and the
    // value of any other key is skipped, so extra fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NETWORKSETTINGS_DESCRIPTOR.index -> builder.networkSettings = deserializeNetworkSettingsDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
