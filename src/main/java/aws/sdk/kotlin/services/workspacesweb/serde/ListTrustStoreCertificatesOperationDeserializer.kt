/*
 * Turns the HTTP response of the trust-store certificate list call into a
 * ListTrustStoreCertificatesResponse, or throws. deserialize routes a non-success status to
 * throwListTrustStoreCertificatesError, which never returns. That function parses the error code
 * and picks one of five exception deserializers, with a generic exception for other codes. A
 * successful payload is read by deserializeListTrustStoreCertificatesOperationBody into three
 * members, certificateList, nextToken and trustStoreArn, before the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CertificateSummary
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoreCertificatesResponse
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

internal class ListTrustStoreCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<ListTrustStoreCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTrustStoreCertificatesResponse {
        // Because the error helper returns Nothing, the builder is only created for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwListTrustStoreCertificatesError(context, call, payload)
        val builder = ListTrustStoreCertificatesResponse.Builder()
        // An absent payload leaves all three members unset.
        if (payload != null) {
            deserializeListTrustStoreCertificatesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListTrustStoreCertificatesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload bytes already read, so each exception
    // deserializer below can read the body from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be read, a generic WorkSpacesWebException is thrown
    // that keeps the failure as its cause and has metadata with null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A code of "ResourceNotFoundException" gets its own type here, as do the four others; a code
    // outside these five yields a WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Response data and parsed details are attached to the chosen exception before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTrustStoreCertificatesOperationBody(builder: ListTrustStoreCertificatesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These three descriptors are the only keys read; findNextFieldIndex matches body keys against
    // their JSON names.
    val CERTIFICATELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificateList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATELIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRUSTSTOREARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys with no matching descriptor are skipped, and a null index ends the loop at the
            // close of the object.
            when (findNextFieldIndex()) {
                CERTIFICATELIST_DESCRIPTOR.index -> builder.certificateList = deserializer.deserializeList(CERTIFICATELIST_DESCRIPTOR) {
                    val col0 = mutableListOf<CertificateSummary>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) { deserializeCertificateSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        // With [{...}, null, {...}] two summaries are added, since a null element
                        // never reaches this add.
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // trustStoreArn and nextToken are read as strings, whatever order the keys arrive
                // in.
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
