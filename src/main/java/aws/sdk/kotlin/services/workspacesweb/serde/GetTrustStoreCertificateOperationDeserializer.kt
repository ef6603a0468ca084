/*
 * Turns a GetTrustStoreCertificate HTTP response into either a GetTrustStoreCertificateResponse or
 * a thrown exception. A failed status goes to throwGetTrustStoreCertificateError, which resolves
 * the restJson1 error code to an exception built by that code's deserializer, or to a generic one.
 * A successful status is parsed by deserializeGetTrustStoreCertificateOperationBody into a
 * builder, which is checked with correctErrors and then built. The builder is filled only from the
 * JSON keys certificate and trustStoreArn.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreCertificateResponse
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

class GetTrustStoreCertificateOperationDeserializer : HttpDeserializer.NonStreaming<GetTrustStoreCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrustStoreCertificateResponse = if (!call.response.status.isSuccess()) {
        throwGetTrustStoreCertificateError(context, call, payload)
    } else {
        val builder = GetTrustStoreCertificateResponse.Builder()
        // A null payload yields a response with certificate and trustStoreArn both unset.
        if (payload != null) {
            deserializeGetTrustStoreCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}

internal fun throwGetTrustStoreCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers receive this rewrapped call, while RestJsonErrorDeserializer still
    // reads the code from the raw call's headers and the payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is by exact code string, so the order of the branches does not matter. An unmatched
    // code falls back to a WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata, including the parsed error details, is set on both matched and fallback exceptions
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetTrustStoreCertificateOperationBody(builder: GetTrustStoreCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))
    // Field indexes come from these descriptors, and the loop below compares against them, so each
    // field it handles must be registered in this object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(TRUSTSTOREARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order they arrive, so
        // {"trustStoreArn":"x","certificate":{…}} fills both fields. A repeated key overwrites the
        // earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeCertificateDocument(deserializer)
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
