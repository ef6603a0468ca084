/*
 * Turns the HTTP result of a ListDataProtectionSettings call into either a
 * ListDataProtectionSettingsResponse or a thrown exception. The deserializer class checks the
 * status first. A non-success status goes to throwListDataProtectionSettingsError, which reads the
 * restJson1 error code and hands off to a deserializer for that code. A success status has its
 * JSON body read field by field into a response builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DataProtectionSettingsSummary
import aws.sdk.kotlin.services.workspacesweb.model.ListDataProtectionSettingsResponse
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
 * Returns Nothing, so every path throws. The already-read payload is attached to a copied response
 * so the per-code deserializers and the error metadata both see the same bytes.
 */
private fun throwListDataProtectionSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code cannot be read from the headers and body, a generic WorkSpacesWebException
    // is thrown instead, with the parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code must match exactly; for example "ValidationException" goes to
    // ValidationExceptionDeserializer, while any unlisted code yields a plain
    // WorkSpacesWebException carrying only the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is attached after the branch is chosen, so the fallback exception carries the
    // response and parsed details as well.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal class ListDataProtectionSettingsOperationDeserializer : HttpDeserializer.NonStreaming<ListDataProtectionSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDataProtectionSettingsResponse {
        // The status is checked before anything is built, because an error body does not have the
        // response's shape.
        if (!call.response.status.isSuccess()) throwListDataProtectionSettingsError(context, call, payload)
        val builder = ListDataProtectionSettingsResponse.Builder()
        // A null payload leaves every field unset, and the builder is still corrected and built.
        if (payload != null) {
            deserializeListDataProtectionSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListDataProtectionSettingsOperationBody(builder: ListDataProtectionSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Descriptors are rebuilt on each call, and their JSON names must match the wire keys exactly,
    // including case.
    val DATAPROTECTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataProtectionSettings"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    // Registering both fields gives each descriptor the index that findNextFieldIndex reports when
    // its key is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPROTECTIONSETTINGS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; keys not
        // described here fall through to skipValue rather than failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATAPROTECTIONSETTINGS_DESCRIPTOR.index -> builder.dataProtectionSettings =
                    deserializer.deserializeList(DATAPROTECTIONSETTINGS_DESCRIPTOR) {
                        // For example, a body list of [a, null, b] produces a two-item list.
                        val col0 = ArrayList<DataProtectionSettingsSummary>()
                        while (hasNextElement()) {
                            // null list elements are consumed and dropped
                            if (nextHasValue()) {
                                col0.add(deserializeDataProtectionSettingsSummaryDocument(deserializer))
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                // The token is stored as received and is unset when the key is absent.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
