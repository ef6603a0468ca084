/*
 * Turns the HTTP response of the get identity provider call into a GetIdentityProviderResponse or
 * a thrown exception. A non-success status goes to throwGetIdentityProviderError, which reads the
 * restJson1 error code and picks an exception subtype. A success parses the JSON body with
 * deserializeGetIdentityProviderOperationBody, which fills only the builder's identityProvider
 * field before the builder is built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetIdentityProviderResponse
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

internal class GetIdentityProviderOperationDeserializer : HttpDeserializer.NonStreaming<GetIdentityProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIdentityProviderResponse {
        // The throw function returns Nothing, so the lines below run only for successful statuses.
        if (!call.response.status.isSuccess()) throwGetIdentityProviderError(context, call, payload)
        val builder = GetIdentityProviderResponse.Builder()
        // A missing payload leaves the builder's fields unset instead of failing.
        if (payload != null) {
            deserializeGetIdentityProviderOperationBody(builder, payload)
        }
        // Runs after body parsing and before build, so it sees whatever the body set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetIdentityProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is attached again to a copy of the
    // response. The per-code deserializers and the error metadata read from this copy, not from
    // the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed at all, a generic exception is thrown with the parse
    // failure as its cause and with metadata built from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WorkSpacesWebException(message = "Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Each known code has its own deserializer. Any other code, including a null one, yields a
    // base exception that holds only the server message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetIdentityProviderOperationBody(builder: GetIdentityProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IDENTITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identityProvider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYPROVIDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object. Keys not in the descriptor
            // are skipped, so extra fields in the reply do not break parsing.
            when (findNextFieldIndex()) {
                IDENTITYPROVIDER_DESCRIPTOR.index -> builder.identityProvider = deserializeIdentityProviderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
