/*
 * Turns the HTTP reply of the ListSessions operation into either a ListSessionsResponse or a
 * thrown service exception. deserialize checks the status first, and a non-success status goes to
 * throwListSessionsError, which never returns, so body parsing runs only for successful replies. A
 * successful body, when present, is read by deserializeListSessionsOperationBody, which fills the
 * shared builder field by field before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListSessionsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

public class ListSessionsOperationDeserializer : HttpDeserializer.NonStreaming<ListSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSessionsResponse {
        if (!call.response.status.isSuccess()) {
            throwListSessionsError(context, call, payload)
        }

        val builder = ListSessionsResponse.Builder()
        
        // A null payload is skipped, so the response is built from an empty builder.
        payload?.let { deserializeListSessionsOperationBody(builder, it) }
        
        builder.correctErrors()
         return builder.build()
    }

}

internal fun throwListSessionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the call, so the per-error deserializers below receive
    // the response together with its body while the original call is left as it is.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as a restJson1 error still surfaces as a
    // WorkSpacesWebException, with the parse failure as its cause and metadata set without error
    // details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    
    // The parsed error code picks a typed exception, and any other code, including a missing or
    // unknown one, falls back to a generic WorkSpacesWebException carrying only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Metadata is set on both the typed and the generic exception before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListSessionsOperationBody(builder: ListSessionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SESSIONS_DESCRIPTOR)
    }

    // Fields may arrive in any order. findNextFieldIndex yields null at the end of the object,
    // which ends the loop, and fields not in the descriptor are skipped, so extra server fields do
    // not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SESSIONS_DESCRIPTOR.index -> builder.sessions = buildList {
                    deserializer.deserializeList(SESSIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries in sessions are consumed and dropped, so the list holds
                            // only real summaries, and an empty JSON array gives an empty list
                            // rather than null.
                            if (nextHasValue()) { add(deserializeSessionSummaryDocument(deserializer))
                                                } else { deserializeNull() }
                        }
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
