/*
 * Turns an UpdatePortal HTTP response into an UpdatePortalResponse, or throws. deserialize checks
 * the status first. A failure goes to throwUpdatePortalError, which reads the error code and hands
 * the call to the matching per-code exception deserializer. A success fills a builder through
 * deserializeUpdatePortalOperationBody, then corrects and builds it.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdatePortalResponse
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

internal class UpdatePortalOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePortalResponse {
        if (!call.response.status.isSuccess()) throwUpdatePortalError(context, call, payload)

        val builder = UpdatePortalResponse.Builder()

        // With no payload the builder stays empty, and correctErrors and build still run on it.
        if (payload != null)
            deserializeUpdatePortalOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Never returns: a failed UpdatePortal response becomes the modeled exception for its code, else the base one.
 */
internal fun throwUpdatePortalError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the already-read payload bytes, and it is what every per-code
    // deserializer and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the base exception is thrown with the parse failure
        // as its cause and null error details.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings, so an unlisted code such as "SomethingElse" falls to the
    // base exception with only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is attached to both modeled and fallback exceptions before they are thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdatePortalOperationBody(builder: UpdatePortalResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call rather than held at top level.
    val PORTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTAL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Field indices are read until findNextFieldIndex returns null at the object's end, and
        // unknown keys are skipped. For {"portal":{...},"extra":1}, portal is set and "extra" is
        // ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORTAL_DESCRIPTOR.index -> builder.portal = deserializePortalDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
