/*
 * Turns the HTTP response of GetSessionLogger into a GetSessionLoggerResponse or a thrown
 * exception. A failing status goes to throwGetSessionLoggerError, which parses the restJson1 error
 * details and picks an exception type by code. A success status parses the JSON body, through
 * deserializeGetSessionLoggerOperationBody, into the builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetSessionLoggerResponse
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

internal class GetSessionLoggerOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionLoggerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionLoggerResponse {
        // Because throwGetSessionLoggerError returns Nothing, the lines after this one are reached
        // only on a success status.
        if (!call.response.status.isSuccess()) throwGetSessionLoggerError(context, call, payload)
        val builder = GetSessionLoggerResponse.Builder()
        // With no payload, no parsing happens and the response is built with sessionLogger unset.
        if (payload != null) deserializeGetSessionLoggerOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetSessionLoggerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // A copy of the call carrying the payload is made so that the exception deserializers below
    // read from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error is reported as a generic
        // WorkSpacesWebException with the parse failure as its cause. Metadata is set without
        // error details before the throw.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The five known error codes each have their own deserializer. Any other code falls back to
    // WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Error metadata is attached to the chosen exception from the wrapped response and the parsed
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetSessionLoggerOperationBody(builder: GetSessionLoggerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SESSIONLOGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionLogger"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONLOGGER_DESCRIPTOR)
    }
    // Only sessionLogger is read, and its object is handed to deserializeSessionLoggerDocument.
    // Other top-level keys are skipped, and a missing key leaves the field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SESSIONLOGGER_DESCRIPTOR.index -> builder.sessionLogger = deserializeSessionLoggerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
