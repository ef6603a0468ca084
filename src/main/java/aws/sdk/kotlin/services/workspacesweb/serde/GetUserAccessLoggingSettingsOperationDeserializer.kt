/*
 * Turns the HTTP response of the GetUserAccessLoggingSettings call into either a response object
 * or a thrown exception. deserialize sends non-success statuses to
 * throwGetUserAccessLoggingSettingsError, which reads the restJson1 error code and picks a
 * matching exception deserializer. Otherwise deserializeGetUserAccessLoggingSettingsOperationBody
 * parses the JSON body into a builder. correctErrors is called on that builder before build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsResponse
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetUserAccessLoggingSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetUserAccessLoggingSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetUserAccessLoggingSettingsResponse {
        // Non-success statuses go to the error path first, before the body is parsed here.
        if (!call.response.status.isSuccess()) {
            // The error function returns Nothing, so on failure control never reaches the builder
            // code below.
            throwGetUserAccessLoggingSettingsError(context, call, payload)
        }

        val builder = GetUserAccessLoggingSettingsResponse.Builder()

        // A null payload skips parsing. The builder keeps its unset fields, and correctErrors and
        // build still run.
        if (payload != null) {
            deserializeGetUserAccessLoggingSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetUserAccessLoggingSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once into payload, and the wrapped copies below carry these bytes so the
    // specific error deserializers can read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself can't be parsed, a generic WorkSpacesWebException is thrown
    // instead, with the parse failure as its cause and metadata attached without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw WorkSpacesWebException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // Dispatch is by exact code string: "ValidationException" goes to
    // ValidationExceptionDeserializer. Any code not listed becomes a plain WorkSpacesWebException
    // carrying the server's message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesWebException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen, including the fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}


    internal fun deserializeGetUserAccessLoggingSettingsOperationBody(builder: GetUserAccessLoggingSettingsResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // The descriptors are rebuilt on every call. The only field recognised is the
        // "userAccessLoggingSettings" struct.
        val USERACCESSLOGGINGSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userAccessLoggingSettings"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(USERACCESSLOGGINGSETTINGS_DESCRIPTOR)
            
        }
        
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Fields are read until findNextFieldIndex returns null at the end of the object.
            // Unknown keys are passed over with skipValue, so extra JSON fields don't stop
            // parsing.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // The nested struct is read by deserializeUserAccessLoggingSettingsDocument
                    // using the same deserializer, so parsing continues from the current position
                    // in the stream.
                    USERACCESSLOGGINGSETTINGS_DESCRIPTOR.index -> builder.userAccessLoggingSettings = deserializeUserAccessLoggingSettingsDocument(deserializer)
                    
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
