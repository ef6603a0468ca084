/*
 * Turns the HTTP response of the get-portal call into a response object or a thrown exception. A
 * success status sends the JSON body, if any, through deserializeGetPortalOperationBody into a
 * builder, which is then built. Any other status goes to throwGetPortalError, which reads the
 * restJson1 error envelope and throws an exception chosen by the error code.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetPortalResponse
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

internal class GetPortalOperationDeserializer : HttpDeserializer.NonStreaming<GetPortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortalResponse {
        // Short-circuit check: the error path runs only on a non-success status and never returns,
        // so the builder below is reached only on success.
        call.response.status.isSuccess() || throwGetPortalError(context, call, payload)
        val builder = GetPortalResponse.Builder()

        // With no payload the builder stays empty and portal is unset.
        if (payload != null) {
            deserializeGetPortalOperationBody(builder, payload)
        }

        return builder.apply {
            // correctErrors runs after the body is parsed and before build.
            correctErrors()
        }.build()
    }
}

/**
 * Never returns: a failed GetPortal response becomes the modeled exception for its code, else the base one.
 */
internal fun throwGetPortalError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, so each code-specific
    // deserializer receives the body that was already read.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error envelope becomes the base exception with the parse failure as its
        // cause and with metadata but no error details.
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five codes map to their own deserializers; an unknown code yields the base exception holding
    // only the server message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is set on the chosen exception just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetPortalOperationBody(builder: GetPortalResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PORTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTAL_DESCRIPTOR)
    }

    // Reads keys until findNextFieldIndex returns null. Only portal is stored, and any other key's
    // value is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORTAL_DESCRIPTOR.index -> builder.portal = deserializePortalDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
