/*
 * Turns the HTTP response of the session-logger list call into a ListSessionLoggersResponse, or
 * throws. The class sends any non-success status to throwListSessionLoggersError, which parses the
 * error code and builds a matching exception. Successful payloads are read by
 * deserializeListSessionLoggersOperationBody into the builder, which reads the nextToken string
 * and the sessionLoggers array. The builder is corrected and built last, even when no payload
 * arrived.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListSessionLoggersResponse
import aws.sdk.kotlin.services.workspacesweb.model.SessionLoggerSummary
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListSessionLoggersOperationDeserializer : HttpDeserializer.NonStreaming<ListSessionLoggersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSessionLoggersResponse {
        // throwListSessionLoggersError never returns, so the success path below only sees
        // successful statuses.
        if (!call.response.status.isSuccess()) throwListSessionLoggersError(context, call, payload)
        val builder = ListSessionLoggersResponse.Builder()
        // Without a payload the response is built with every member unset.
        if (payload != null) deserializeListSessionLoggersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListSessionLoggersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Because the payload was already read, the response is rebuilt around those bytes so the
    // exception deserializers can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be parsed, a generic WorkSpacesWebException wrapping
    // the failure is thrown, with metadata that has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each of these four codes has its own exception deserializer; an unmatched code such as
    // "ConflictException" becomes a plain WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is set on the chosen exception before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListSessionLoggersOperationBody(builder: ListSessionLoggersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SESSIONLOGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessionLoggers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SESSIONLOGGERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matches the
            // next key, null once the object ends, and anything else for keys not declared above,
            // which are skipped.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SESSIONLOGGERS_DESCRIPTOR.index -> builder.sessionLoggers = deserializer.deserializeList(SESSIONLOGGERS_DESCRIPTOR) {
                    val col0 = mutableListOf<SessionLoggerSummary>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeSessionLoggerSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        // For [{...}, null] the list holds one summary, because the continue above
                        // skips the add.
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
