package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserAccessLoggingSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateUserAccessLoggingSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateUserAccessLoggingSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateUserAccessLoggingSettingsResponse {
        // A non-success status always throws here, before any response is built.
        if (!call.response.status.isSuccess()) {
            throwUpdateUserAccessLoggingSettingsError(context, call, payload)
        }
        val builder = UpdateUserAccessLoggingSettingsResponse.Builder()
        // With a null payload, body parsing is skipped and the response is built from the
        // untouched builder.
        if (payload != null) {
            deserializeUpdateUserAccessLoggingSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
