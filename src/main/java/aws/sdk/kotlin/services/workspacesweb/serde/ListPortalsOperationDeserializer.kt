/*
 * Turns the HTTP response of the portal list call into a ListPortalsResponse, or throws a
 * WorkSpacesWebException subtype. deserialize checks the status first and hands failures to
 * throwListPortalsError. That function parses the error code from the headers and payload and
 * picks an exception deserializer. Successful bodies go through
 * deserializeListPortalsOperationBody, which reads nextToken and the portals array into the
 * builder before correctErrors and build. Both helpers are private to this file.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListPortalsResponse
import aws.sdk.kotlin.services.workspacesweb.model.PortalSummary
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

internal class ListPortalsOperationDeserializer : HttpDeserializer.NonStreaming<ListPortalsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPortalsResponse {
        // The error helper returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListPortalsError(context, call, payload)
        val builder = ListPortalsResponse.Builder()
        // An absent payload leaves nextToken and portals unset.
        if (payload != null) deserializeListPortalsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListPortalsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload bytes as its body, so each exception deserializer in
    // the when below reads the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any exception while reading the error code and message is rethrown as a generic
    // WorkSpacesWebException with the failure as its cause and no parsed error details in its
    // metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes outside these four, or a missing code, fall to the else branch and give a plain
    // WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // The raw response and parsed details are attached to whichever exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListPortalsOperationBody(builder: ListPortalsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PORTALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("portals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PORTALS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped, and a null index ends the object; for
            // {"portals":[],"x":true} portals becomes an empty list and nextToken stays unset.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PORTALS_DESCRIPTOR.index -> builder.portals = deserializer.deserializeList(PORTALS_DESCRIPTOR) {
                    val col0 = ArrayList<PortalSummary>()
                    // Null elements are consumed and dropped.
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializePortalSummaryDocument(deserializer)) else deserializeNull()
                    }
                    // An array of nulls such as [null, null] still sets portals, to an empty list,
                    // instead of leaving it unset.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
