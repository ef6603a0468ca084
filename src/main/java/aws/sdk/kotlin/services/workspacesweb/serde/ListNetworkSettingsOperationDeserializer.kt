/*
 * Turns the HTTP response of the network-settings list call into a ListNetworkSettingsResponse, or
 * throws a service exception. A non-success status goes to throwListNetworkSettingsError, which
 * never returns, so the body parser only runs for successful calls. The body parser fills the
 * response builder from the JSON object, and the builder is then corrected and built. The error
 * path parses the same payload bytes again to choose an exception type from the error code.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.NetworkSettingsSummary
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

internal class ListNetworkSettingsOperationDeserializer : HttpDeserializer.NonStreaming<ListNetworkSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNetworkSettingsResponse {
        // throwListNetworkSettingsError returns Nothing, so no line below runs for a failed
        // status.
        if (!call.response.status.isSuccess()) throwListNetworkSettingsError(context, call, payload)
        val builder = ListNetworkSettingsResponse.Builder()
        // With no payload every builder member stays unset when correctErrors and build run.
        if (payload != null) {
            deserializeListNetworkSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListNetworkSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, so the code-specific
    // exception deserializers below can read the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body whose error code and message cannot be parsed becomes a generic
    // WorkSpacesWebException that keeps the parse failure as its cause and gets metadata without
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these four codes map to dedicated exception types; any other code, for example
    // "ConflictException", yields a generic WorkSpacesWebException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListNetworkSettingsOperationBody(builder: ListNetworkSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on every call, and findNextFieldIndex matches JSON keys against
    // the names given here.
    val NETWORKSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkSettings"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKSETTINGS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that matches no descriptor is skipped with skipValue, and null means the
            // object has ended, so {"nextToken":"a","extra":1} sets only nextToken.
            when (findNextFieldIndex()) {
                NETWORKSETTINGS_DESCRIPTOR.index -> builder.networkSettings = deserializer.deserializeList(NETWORKSETTINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<NetworkSettingsSummary>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and continue skips the add, so [{...},
                        // null, {...}] yields a list of two summaries.
                        val el0 = if (nextHasValue()) { deserializeNetworkSettingsSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
