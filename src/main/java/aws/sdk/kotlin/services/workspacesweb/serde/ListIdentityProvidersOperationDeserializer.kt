/*
 * Reads the HTTP result of a ListIdentityProviders call and either returns a
 * ListIdentityProvidersResponse or throws. A non-success status is routed to
 * throwListIdentityProvidersError, which parses the restJson1 error code and picks a matching
 * exception deserializer. A success status has its JSON body streamed key by key into a builder.
 * Unknown keys are skipped and null list entries are dropped, then the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.IdentityProviderSummary
import aws.sdk.kotlin.services.workspacesweb.model.ListIdentityProvidersResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared Nothing because it always throws. A copy of the call, with the consumed payload
 * re-attached, is what the per-code deserializers and the metadata step receive.
 */
private fun throwListIdentityProvidersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body or headers that cannot yield an error code become a generic WorkSpacesWebException
    // wrapping the parse failure, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only the four listed codes get typed exceptions; any other code, for example one added later
    // by the service, becomes a WorkSpacesWebException built from the message alone.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Attaching metadata here covers all branches, including the fallback, with the response and
    // the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal class ListIdentityProvidersOperationDeserializer : HttpDeserializer.NonStreaming<ListIdentityProvidersResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListIdentityProvidersResponse {
        // This must run before the builder is used, since an error body has a different layout
        // from the success body.
        if (!call.response.status.isSuccess()) {
            throwListIdentityProvidersError(context, call, payload)
        }
        val builder = ListIdentityProvidersResponse.Builder()

        // With no payload nothing is read, and the response is built from an empty builder after
        // correctErrors.
        if (payload != null) {
            deserializeListIdentityProvidersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListIdentityProvidersOperationBody(builder: ListIdentityProvidersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The names given here must equal the JSON keys exactly; the descriptors are created fresh on
    // every call.
    val IDENTITYPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identityProviders"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    // Adding the fields to the object descriptor assigns the indexes matched in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYPROVIDERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null; an unknown key is consumed by
        // skipValue so parsing continues.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IDENTITYPROVIDERS_DESCRIPTOR.index -> builder.identityProviders =
                    deserializer.deserializeList(IDENTITYPROVIDERS_DESCRIPTOR) {
                        // Null entries are read and discarded, so a body list of [x, null] gives a
                        // one-item list.
                        val col0 = ArrayList<IdentityProviderSummary>()
                        while (hasNextElement()) {
                            // null list elements are consumed and dropped
                            if (nextHasValue()) {
                                col0.add(deserializeIdentityProviderSummaryDocument(deserializer))
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                // The token is kept as received; when the key is missing it stays unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
