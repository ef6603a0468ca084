/*
 * Maps the HTTP reply of the browser settings creation call either to a
 * CreateBrowserSettingsResponse or to a thrown exception. The deserializer checks the status and
 * sends failures to throwCreateBrowserSettingsError. That helper parses the error code and builds
 * a per-code exception, then attaches metadata and throws. Success bodies are read by
 * deserializeCreateBrowserSettingsOperationBody, which sets only browserSettingsArn.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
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

internal class CreateBrowserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<CreateBrowserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBrowserSettingsResponse {
        // The status is tested before the builder exists. An error reply therefore never yields a
        // response object with a null ARN.
        if (!call.response.status.isSuccess()) throwCreateBrowserSettingsError(context, call, payload)
        val builder = CreateBrowserSettingsResponse.Builder()
        if (payload != null) {
            deserializeCreateBrowserSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateBrowserSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedResponse joins the original response with the payload that has already been read. It
    // is passed to setAseErrorMetadata on both error paths, while wrappedCall goes to the per-code
    // deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body whose error code cannot be parsed becomes a generic WorkSpacesWebException with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // This call recognises seven codes, including ServiceQuotaExceededException. For example,
    // "ValidationException" is built by ValidationExceptionDeserializer from the same payload.
    // Unknown or missing codes give a plain WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateBrowserSettingsOperationBody(builder: CreateBrowserSettingsResponse.Builder, payload: ByteArray) {
val deserializer = JsonDeserializer(payload)
    val BROWSERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("browserSettingsArn")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROWSERSETTINGSARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // This apply block has the same effect as a direct assignment. The ARN is the only
                // key read, and every other key is skipped.
                BROWSERSETTINGSARN_DESCRIPTOR.index -> builder.apply{ browserSettingsArn = deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
