package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateIpAccessSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateIpAccessSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateIpAccessSettingsResponse {
        // throwUpdateIpAccessSettingsError returns Nothing, so the builder below only ever runs
        // for a success status.
        if (!call.response.status.isSuccess()) {
            throwUpdateIpAccessSettingsError(context, call, payload)
        }

        val builder = UpdateIpAccessSettingsResponse.Builder()
        // A null body skips parsing, leaving the builder's fields unset rather than failing.
        payload?.let { deserializeUpdateIpAccessSettingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
