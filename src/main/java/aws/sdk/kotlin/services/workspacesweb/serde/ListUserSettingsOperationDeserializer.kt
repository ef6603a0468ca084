/*
 * Turns the HTTP response of the user-settings list call into a ListUserSettingsResponse, or
 * throws. deserialize hands a failed status to throwListUserSettingsError, which parses the error
 * code from the response and picks an exception deserializer. A successful payload is read by
 * deserializeListUserSettingsOperationBody into nextToken and the userSettings array. The builder
 * is corrected and built last, even when no payload arrived.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.UserSettingsSummary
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

internal class ListUserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<ListUserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListUserSettingsResponse {
        // throwListUserSettingsError returns Nothing, so a failed status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwListUserSettingsError(context, call, payload)
        val builder = ListUserSettingsResponse.Builder()
        // The let block runs only when a payload exists; otherwise both members stay unset.
        payload?.let { deserializeListUserSettingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListUserSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so the response is rebuilt around those bytes for the
    // exception deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A failure to parse the error code and message becomes a generic WorkSpacesWebException that
    // keeps the failure as its cause, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these four codes get dedicated types; an unmatched code such as "ConflictException"
    // gives a generic WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Response and parsed details are attached to the chosen exception, which is then thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListUserSettingsOperationBody(builder: ListUserSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val USERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(USERSETTINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key with no matching descriptor is skipped with skipValue, and a null index ends
            // the object.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                USERSETTINGS_DESCRIPTOR.index -> builder.userSettings = deserializer.deserializeList(USERSETTINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<UserSettingsSummary>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) { deserializeUserSettingsSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        // [{...}, null, {...}] yields two summaries, because continue skips this
                        // add for the null element.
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
