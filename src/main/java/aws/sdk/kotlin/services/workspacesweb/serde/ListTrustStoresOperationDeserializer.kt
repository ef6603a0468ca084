/*
 * Turns the HTTP response of ListTrustStores into either a ListTrustStoresResponse or a thrown
 * exception. A non-success status goes to throwListTrustStoresError, which reads the restJson1
 * error code and picks a matching exception deserializer. A success status passes the JSON body to
 * deserializeListTrustStoresOperationBody, which fills the builder's nextToken and trustStores.
 * correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoresResponse
import aws.sdk.kotlin.services.workspacesweb.model.TrustStoreSummary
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

class ListTrustStoresOperationDeserializer : HttpDeserializer.NonStreaming<ListTrustStoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTrustStoresResponse {
        // throwListTrustStoresError returns Nothing, so error responses never reach body parsing.
        if (!call.response.status.isSuccess()) {
            throwListTrustStoresError(context, call, payload)
        }

        val builder = ListTrustStoresResponse.Builder()
        // An absent payload leaves the builder at its defaults. The builder is still corrected and
        // built, so no exception is raised for a missing body.
        payload?.let { deserializeListTrustStoresOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListTrustStoresError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are attached to a copy of the call, and that copy is what the specific
    // exception deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic WorkSpacesWebException is thrown with the
    // parse failure as its cause. Its metadata is set with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code selects the exception type: for example, "ValidationException" goes to
    // ValidationExceptionDeserializer. Any code not listed falls back to a plain
    // WorkSpacesWebException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata from the response and error details is attached to whichever exception was chosen,
    // including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTrustStoresOperationBody(builder: ListTrustStoresResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Each field's index comes from the order in which
    // it is registered in OBJ_DESCRIPTOR, and findNextFieldIndex is matched against those indexes.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TRUSTSTORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("trustStores"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRUSTSTORES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped. A key that repeats overwrites the earlier value, so the last one wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each non-null element is parsed by deserializeTrustStoreSummaryDocument, so a
                // list such as [a, null, b] yields two summaries. The new list replaces any
                // trustStores value set earlier.
                TRUSTSTORES_DESCRIPTOR.index -> builder.trustStores = deserializer.deserializeList(TRUSTSTORES_DESCRIPTOR) {
                    val col0 = mutableListOf<TrustStoreSummary>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) { deserializeTrustStoreSummaryDocument(deserializer) } else { deserializeNull(); continue }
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
