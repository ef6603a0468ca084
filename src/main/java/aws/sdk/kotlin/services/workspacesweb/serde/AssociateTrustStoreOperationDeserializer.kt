/*
 * Turns the HTTP response of the trust-store association call into a response object or a thrown
 * exception. The status is checked first: a failing status goes to throwAssociateTrustStoreError,
 * which never returns. A success passes the body bytes to
 * deserializeAssociateTrustStoreOperationBody to fill a builder. The error path parses restJson1
 * error details and picks a typed exception deserializer by error code.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateTrustStoreResponse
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

internal class AssociateTrustStoreOperationDeserializer : HttpDeserializer.NonStreaming<AssociateTrustStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateTrustStoreResponse {
        // throwAssociateTrustStoreError returns Nothing, so the lines below run only for statuses
        // that isSuccess accepts.
        if (!call.response.status.isSuccess()) {
            throwAssociateTrustStoreError(context, call, payload)
        }
        val builder = AssociateTrustStoreResponse.Builder()
        // A null payload leaves every builder field unset; correctErrors() still runs before
        // build().
        if (payload != null) {
            deserializeAssociateTrustStoreOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}

internal fun throwAssociateTrustStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload already read, so the exception deserializers and
    // the error metadata work from these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and payload cannot be parsed as a restJson1 error, a generic
    // WorkSpacesWebException is thrown with the parse failure as cause and metadata without error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Any code not listed here falls back to a generic WorkSpacesWebException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Response and parsed details are attached to whichever exception was chosen before it is
    // thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAssociateTrustStoreOperationBody(builder: AssociateTrustStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PORTALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalArn"))
    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTALARN_DESCRIPTOR)
        field(TRUSTSTOREARN_DESCRIPTOR)
    }

    // Fields are read in any order until findNextFieldIndex returns null at the end of the object.
    // Unknown keys are skipped, and a repeated key overwrites the earlier value. For example,
    // {"portalArn":"p","x":1,"trustStoreArn":"t"} sets portalArn to "p" and trustStoreArn to "t".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORTALARN_DESCRIPTOR.index -> builder.portalArn = deserializeString()
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
