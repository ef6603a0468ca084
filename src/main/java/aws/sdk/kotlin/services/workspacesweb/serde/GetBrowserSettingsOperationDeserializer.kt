/*
 * Reads a GetBrowserSettings HTTP result. On success, the JSON body fills the response builder. On
 * an error status, throwGetBrowserSettingsError takes over. That function copies the call with the
 * already-read bytes and parses the code and message as a restJson1 error. It then builds a
 * modeled exception by code, or a base WorkSpacesWebException, sets its metadata and throws. The
 * body reader walks the top-level JSON object and keeps only the browserSettings member.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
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

class GetBrowserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetBrowserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBrowserSettingsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetBrowserSettingsError(context, call, payload)
        }
        val builder = GetBrowserSettingsResponse.Builder()

        // With a null payload the builder keeps no browserSettings, and correctErrors then runs on
        // the empty builder.
        if (payload != null) {
            deserializeGetBrowserSettingsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetBrowserSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers get this copied call so they can read the body bytes again.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure is wrapped, given response
        // metadata without details, and thrown at once.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each branch builds its exception right away. Unmatched codes give a base exception with the
    // parsed message, so every error status ends in a throw.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetBrowserSettingsOperationBody(builder: GetBrowserSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. The object descriptor holds the single field
    // whose index the loop below compares against.
    val BROWSERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("browserSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROWSERSETTINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For the body {"browserSettings":{...},"extra":1}, the first key fills the builder and
        // "extra" is skipped. Then null ends the loop, so unknown keys never cause a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeBrowserSettingsDocument from the same
                // deserializer, which consumes that value where it stands.
                BROWSERSETTINGS_DESCRIPTOR.index -> builder.browserSettings = deserializeBrowserSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
