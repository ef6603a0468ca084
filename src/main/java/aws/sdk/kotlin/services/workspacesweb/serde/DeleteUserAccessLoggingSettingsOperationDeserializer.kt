package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserAccessLoggingSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUserAccessLoggingSettingsOperationDeserializer :
    HttpDeserializer.NonStreaming<DeleteUserAccessLoggingSettingsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteUserAccessLoggingSettingsResponse {
        // Any non-success status goes to throwDeleteUserAccessLoggingSettingsError, which never
        // returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteUserAccessLoggingSettingsError(context, call, payload)
        }

        // On success nothing is read from the headers or body, and the returned response carries
        // no data.
        val builder = DeleteUserAccessLoggingSettingsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
