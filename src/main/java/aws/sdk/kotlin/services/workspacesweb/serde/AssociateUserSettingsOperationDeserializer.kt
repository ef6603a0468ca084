/*
 * Maps the HTTP reply of the user settings association call either to an
 * AssociateUserSettingsResponse or to a thrown exception. The status is checked first. Error
 * replies go to throwAssociateUserSettingsError, which always throws. Success bodies go to
 * deserializeAssociateUserSettingsOperationBody, which fills portalArn and userSettingsArn on the
 * builder that deserialize then finishes with correctErrors and build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserSettingsResponse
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

internal class AssociateUserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<AssociateUserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateUserSettingsResponse {
        // A non-2xx status such as 404 never reaches the body reader. The error body is parsed
        // only for its code and message inside the throw helper.
        if (!call.response.status.isSuccess()) throwAssociateUserSettingsError(context, call, payload)
        val builder = AssociateUserSettingsResponse.Builder()
        // A null payload is accepted on success and gives a response whose two ARNs are unset.
        if (payload != null) {
            deserializeAssociateUserSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwAssociateUserSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload that has already been read. It, rather than
    // call.response, is what ends up in the exception metadata on every error path.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Parsing the code can fail on a malformed body. In that case a generic WorkSpacesWebException
    // wrapping the failure is thrown, and its metadata gets null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Six codes are recognised by exact match, and each reuses the same payload. For example,
    // "ThrottlingException" is built by ThrottlingExceptionDeserializer. Any other code, or none,
    // yields a plain WorkSpacesWebException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAssociateUserSettingsOperationBody(builder: AssociateUserSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PORTALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalArn"))
    val USERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTALARN_DESCRIPTOR)
        field(USERSETTINGSARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORTALARN_DESCRIPTOR.index -> builder.portalArn = deserializeString()
                // Unknown keys are skipped. If a key appears twice, the later value overwrites the
                // earlier one on the builder.
                USERSETTINGSARN_DESCRIPTOR.index -> builder.userSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
