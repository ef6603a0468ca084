/*
 * Turns the HTTP response of the UpdateTrustStore call into an UpdateTrustStoreResponse or a
 * thrown exception. The deserializer class checks the status first, and a non-success status goes
 * to throwUpdateTrustStoreError, which never returns, so only success responses reach the body
 * parser. deserializeUpdateTrustStoreOperationBody reads the JSON body into the response builder,
 * keeping trustStoreArn and skipping any other field. The error path reuses the payload bytes
 * already read, both to look up the error code and to build the matching modeled exception.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreResponse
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

internal class UpdateTrustStoreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTrustStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTrustStoreResponse {
        // throwUpdateTrustStoreError returns Nothing, so a failing status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwUpdateTrustStoreError(context, call, payload)
        val builder = UpdateTrustStoreResponse.Builder()
        // A null payload gives a response whose fields are all left unset rather than an error.
        if (payload != null) {
            deserializeUpdateTrustStoreOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateTrustStoreError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body has already been read into payload, so the response is rebuilt around those bytes
    // and the exception deserializers and error metadata below read them again through
    // wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Extracts the error code and message from the headers and JSON body; any parse failure
        // becomes a generic WorkSpacesWebException carrying the cause and no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code selects the modeled exception deserializer, e.g. the code ThrottlingException uses
    // ThrottlingExceptionDeserializer, while an unlisted code yields a plain
    // WorkSpacesWebException with the service's message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateTrustStoreOperationBody(builder: UpdateTrustStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call; findNextFieldIndex returns this descriptor's index
    // when the trustStoreArn key is read.
    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUSTSTOREARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks the object's keys until findNextFieldIndex returns null at the end; keys absent
        // from OBJ_DESCRIPTOR are passed over by skipValue, so extra response fields do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
