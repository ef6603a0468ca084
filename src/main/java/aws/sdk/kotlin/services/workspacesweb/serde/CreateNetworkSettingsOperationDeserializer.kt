package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateNetworkSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateNetworkSettingsOperationDeserializer : HttpDeserializer.NonStreaming<CreateNetworkSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateNetworkSettingsResponse {
        // Error statuses are handed to throwCreateNetworkSettingsError before any body is parsed.
        if (!call.response.status.isSuccess()) throwCreateNetworkSettingsError(context, call, payload)
        val builder = CreateNetworkSettingsResponse.Builder()
        // A null payload skips parsing and leaves the builder with its defaults.
        payload?.let { deserializeCreateNetworkSettingsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
