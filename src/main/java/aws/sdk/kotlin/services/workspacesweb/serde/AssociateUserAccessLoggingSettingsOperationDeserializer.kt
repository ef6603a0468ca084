/*
 * Maps the response of the user-access-logging-settings association call to a response object or
 * to a thrown exception. On a failing status, deserialize delegates to
 * throwAssociateUserAccessLoggingSettingsError, which returns Nothing. That function parses the
 * restJson1 error details and builds a typed exception from the error code. On success,
 * deserializeAssociateUserAccessLoggingSettingsOperationBody copies the two JSON string fields
 * into the builder, and the builder is then built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class AssociateUserAccessLoggingSettingsOperationDeserializer : HttpDeserializer.NonStreaming<AssociateUserAccessLoggingSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateUserAccessLoggingSettingsResponse {
        // Because the error function never returns, reaching the builder below implies a status
        // that isSuccess accepts.
        if (!call.response.status.isSuccess()) {
            throwAssociateUserAccessLoggingSettingsError(context, call, payload)
        }
        val builder = AssociateUserAccessLoggingSettingsResponse.Builder()
        // Without a payload, neither field is set, but correctErrors() is still applied before
        // build().
        if (payload != null) {
            deserializeAssociateUserAccessLoggingSettingsOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}

internal fun throwAssociateUserAccessLoggingSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload already read, so each exception deserializer below sees
    // the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A failure to parse the error leads to a generic WorkSpacesWebException that wraps the cause
    // and gets metadata with null error details. It is thrown from inside also, after that
    // metadata is set.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code selects one of six typed deserializers; an unmatched code produces a generic
    // WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    // Metadata is set on the chosen exception, typed or generic, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAssociateUserAccessLoggingSettingsOperationBody(builder: AssociateUserAccessLoggingSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PORTALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalArn"))
    val USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAccessLoggingSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTALARN_DESCRIPTOR)
        field(USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null. Keys other than portalArn and
    // userAccessLoggingSettingsArn are skipped, and a missing key leaves its builder field unset.
    // For example, {"userAccessLoggingSettingsArn":"u"} sets only userAccessLoggingSettingsArn to
    // "u".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORTALARN_DESCRIPTOR.index -> builder.portalArn = deserializeString()
                USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR.index -> builder.userAccessLoggingSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
