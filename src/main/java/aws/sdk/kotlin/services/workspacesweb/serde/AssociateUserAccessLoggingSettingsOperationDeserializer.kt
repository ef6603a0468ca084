package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserAccessLoggingSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateUserAccessLoggingSettingsOperationDeserializer : HttpDeserializer.NonStreaming<AssociateUserAccessLoggingSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateUserAccessLoggingSettingsResponse {
        val response = call.response
        // Any non-success status goes to the error path, which always throws, so the builder below
        // is only reached on success.
        val isError = !response.status.isSuccess()
        if (isError) {
            throwAssociateUserAccessLoggingSettingsError(context, call, payload)
        }
        val builder = AssociateUserAccessLoggingSettingsResponse.Builder()
        // A null payload leaves every response field unset rather than failing.
        if (payload != null) {
            deserializeAssociateUserAccessLoggingSettingsOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
