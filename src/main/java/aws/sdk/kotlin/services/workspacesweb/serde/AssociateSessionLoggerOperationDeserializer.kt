/*
 * Maps the HTTP reply of the session logger association call either to an
 * AssociateSessionLoggerResponse or to a thrown exception. The deserializer checks the status
 * first. A non-success status goes to throwAssociateSessionLoggerError, which never returns. A
 * success body is read by deserializeAssociateSessionLoggerOperationBody. On the error path the
 * error code is parsed once, a per-code exception deserializer is chosen, and response metadata is
 * attached before the throw.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateSessionLoggerResponse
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

internal class AssociateSessionLoggerOperationDeserializer : HttpDeserializer.NonStreaming<AssociateSessionLoggerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateSessionLoggerResponse {
        // The status check has to run before any body parsing. Without it, a 403 reply would be
        // read as a response: its keys would be skipped and both ARNs left null, with no
        // AccessDeniedException raised.
        if (!call.response.status.isSuccess()) throwAssociateSessionLoggerError(context, call, payload)
        val builder = AssociateSessionLoggerResponse.Builder()
        if (payload != null) deserializeAssociateSessionLoggerOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwAssociateSessionLoggerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // setAseErrorMetadata receives this wrapped response, which pairs the original response with
    // the payload that has already been read, on both the parse-failure path and the normal path.
    // The per-code deserializers receive wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be parsed, a generic WorkSpacesWebException is thrown
    // instead, with the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. For example, "ConflictException" builds its exception from the
    // same payload. An unlisted or absent code falls through to a plain WorkSpacesWebException
    // that carries only the parsed message.
    val ex = when (errorDetails.code) {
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

internal fun deserializeAssociateSessionLoggerOperationBody(builder: AssociateSessionLoggerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PORTALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalArn"))
    val SESSIONLOGGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionLoggerArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTALARN_DESCRIPTOR)
        field(SESSIONLOGGERARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than portalArn and sessionLoggerArn are skipped, and an empty object {}
            // leaves both null.
            when (findNextFieldIndex()) {
                PORTALARN_DESCRIPTOR.index -> builder.portalArn = deserializeString()
                SESSIONLOGGERARN_DESCRIPTOR.index -> builder.sessionLoggerArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
