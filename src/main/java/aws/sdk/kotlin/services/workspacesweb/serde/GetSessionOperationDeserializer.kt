/*
 * Turns a GetSession HTTP response into either a GetSessionResponse or a thrown exception. The
 * deserializer class checks the status first. A non-success call goes to throwGetSessionError,
 * which reads the restJson1 error code and hands the call to the matching error deserializer. A
 * successful call feeds its payload to deserializeGetSessionOperationBody, which fills a builder
 * that is then checked with correctErrors and built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetSessionResponse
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

class GetSessionOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionResponse> {
    /**
     * throwGetSessionError returns Nothing, so this branch fits the expression's
     * GetSessionResponse type without a cast.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionResponse = if (!call.response.status.isSuccess()) {
        throwGetSessionError(context, call, payload)
    } else {
        val builder = GetSessionResponse.Builder()
        // An absent body leaves every builder field unset, and the response is still built.
        if (payload != null) {
            deserializeGetSessionOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}

internal fun throwGetSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewraps the response around the payload bytes that were already read, so the error
    // deserializers below receive those bytes as the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the code and message cannot be parsed, a generic WorkSpacesWebException is thrown
    // instead. It carries the parse failure as its cause and gets metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code picks its own exception deserializer. Any other code becomes a plain
    // WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetSessionOperationBody(builder: GetSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("session"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSION_DESCRIPTOR)
    }
    // findNextFieldIndex gives the index of a known key, null at the end of the object, and some
    // other value for unknown keys, which are skipped. For example, {"session":{…},"extra":1} sets
    // session and ignores extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SESSION_DESCRIPTOR.index -> builder.session = deserializeSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
