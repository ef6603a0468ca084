/*
 * Turns the HTTP response of the get IP access settings call into a GetIpAccessSettingsResponse or
 * a thrown exception. Non-success statuses go to throwGetIpAccessSettingsError, which parses the
 * restJson1 error body, picks an exception subtype by error code and attaches error metadata.
 * Successful responses are parsed by deserializeGetIpAccessSettingsOperationBody, which reads only
 * the ipAccessSettings key into the builder before it is built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetIpAccessSettingsResponse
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

internal class GetIpAccessSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetIpAccessSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIpAccessSettingsResponse {
        // The error function returns Nothing, so execution continues past this line only on a
        // success status.
        if (!call.response.status.isSuccess()) throwGetIpAccessSettingsError(context, call, payload)
        val builder = GetIpAccessSettingsResponse.Builder()
        // A null payload skips parsing and leaves ipAccessSettings unset.
        if (payload != null) {
            deserializeGetIpAccessSettingsOperationBody(builder, payload)
        }
        // Runs after parsing and before build, so it works on the values the body supplied.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetIpAccessSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been consumed, so it is reattached to a copied response. The error
    // deserializers and the metadata both read this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, no code is known. The exception therefore
        // carries the parse failure as its cause and gets metadata with null error details,
        // attached by also before it is thrown.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Each branch produces a WorkSpacesWebException subtype. An unknown code keeps only the
    // server message.
    val errorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is taken from the wrapped response together with the parsed code and message, and
    // this happens for every branch before the throw.
    errorException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw errorException
}

internal fun deserializeGetIpAccessSettingsOperationBody(builder: GetIpAccessSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor is rebuilt on each call. Its index is what findNextFieldIndex reports when it
    // reads the ipAccessSettings key.
    val IPACCESSSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipAccessSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPACCESSSETTINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object, and
            // unknown keys are skipped. The nested struct is parsed by
            // deserializeIpAccessSettingsDocument using the same deserializer, which continues
            // from the current position.
            when (findNextFieldIndex()) {
                IPACCESSSETTINGS_DESCRIPTOR.index -> builder.ipAccessSettings = deserializeIpAccessSettingsDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
