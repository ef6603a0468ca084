/*
 * Turns the HTTP response of the user-access-logging-settings list call into a
 * ListUserAccessLoggingSettingsResponse, or throws. A non-success status goes to
 * throwListUserAccessLoggingSettingsError, which parses the error code and builds a matching
 * exception. A successful body is read by deserializeListUserAccessLoggingSettingsOperationBody,
 * which fills nextToken and the userAccessLoggingSettings array. The builder runs correctErrors
 * and build afterwards, whether or not a payload arrived.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.UserAccessLoggingSettingsSummary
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

internal class ListUserAccessLoggingSettingsOperationDeserializer : HttpDeserializer.NonStreaming<ListUserAccessLoggingSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListUserAccessLoggingSettingsResponse {
        // The error helper returns Nothing, so nothing after this line runs for a failed status.
        if (!call.response.status.isSuccess()) throwListUserAccessLoggingSettingsError(context, call, payload)
        val builder = ListUserAccessLoggingSettingsResponse.Builder()
        // With a null payload the response is built with nextToken and the list unset.
        if (payload != null) {
            deserializeListUserAccessLoggingSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListUserAccessLoggingSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilding the response around the already-read payload lets the exception deserializers
    // below read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed for an error code and message is rethrown as a generic
    // WorkSpacesWebException wrapping the failure, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Four codes have dedicated exception types; any other code, for instance
    // "ResourceNotFoundException", falls to the generic WorkSpacesWebException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is set on the chosen exception before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListUserAccessLoggingSettingsOperationBody(builder: ListUserAccessLoggingSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val USERACCESSLOGGINGSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userAccessLoggingSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(USERACCESSLOGGINGSETTINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Undeclared keys are skipped, and a null index ends the object, so
            // {"nextToken":"t","other":[1]} sets only nextToken.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                USERACCESSLOGGINGSETTINGS_DESCRIPTOR.index -> builder.userAccessLoggingSettings =
                    deserializer.deserializeList(USERACCESSLOGGINGSETTINGS_DESCRIPTOR) {
                        val col0 = ArrayList<UserAccessLoggingSettingsSummary>()
                        // null list elements are consumed and dropped
                        while (hasNextElement()) {
                            if (nextHasValue()) col0.add(deserializeUserAccessLoggingSettingsSummaryDocument(deserializer)) else deserializeNull()
                        }
                        // An array such as [null] still sets the member, to an empty list, rather
                        // than leaving it unset.
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
