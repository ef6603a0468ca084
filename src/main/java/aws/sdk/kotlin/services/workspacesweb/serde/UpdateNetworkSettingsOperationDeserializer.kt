package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateNetworkSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNetworkSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNetworkSettingsResponse {
        if (!call.response.status.isSuccess()) throwUpdateNetworkSettingsError(context, call, payload)
        val builder = UpdateNetworkSettingsResponse.Builder()
        if (payload != null) {
            deserializeUpdateNetworkSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
