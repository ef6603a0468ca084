/*
 * Turns the HTTP reply to an update of IP access settings into either a response object or a
 * thrown exception. deserialize checks the status first. On failure,
 * throwUpdateIpAccessSettingsError reads the restJson1 error code and hands the same bytes to a
 * deserializer chosen for that code. On success, the JSON body is read field by field into a
 * response builder. Because the payload arrives as an already-read byte array, the error path can
 * parse it more than once.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse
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

class UpdateIpAccessSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateIpAccessSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateIpAccessSettingsResponse {
        // The error function returns Nothing, so the builder code below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwUpdateIpAccessSettingsError(context, call, payload)
        }

        val builder = UpdateIpAccessSettingsResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors and build still run.
        payload?.let { deserializeUpdateIpAccessSettingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateIpAccessSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are reattached to a copied call so each per-code deserializer can
    // read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Code and message come from the headers and the body. A body that cannot be parsed
        // becomes a generic WorkSpacesWebException that has the parse error as its cause and no
        // error details in its metadata.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // For example, code "ValidationException" goes to ValidationExceptionDeserializer. A code not
    // listed here, such as "ConflictException", becomes a generic exception that carries only the
    // message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // The response and parsed details are attached to whichever exception was chosen, including
    // the generic fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateIpAccessSettingsOperationBody(builder: UpdateIpAccessSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IPACCESSSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipAccessSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPACCESSSETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields other than ipAccessSettings are skipped, so extra members in the body do not stop
        // parsing. The loop ends when findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IPACCESSSETTINGS_DESCRIPTOR.index -> builder.ipAccessSettings = deserializeIpAccessSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
