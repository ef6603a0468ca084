package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetIpAccessSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetIpAccessSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetIpAccessSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIpAccessSettingsResponse {
        // A non-success status is routed to the error path, which never returns.
        if (!call.response.status.isSuccess()) throwGetIpAccessSettingsError(context, call, payload)
        val builder = GetIpAccessSettingsResponse.Builder()
        // Without a payload, the response is built with all members unset.
        if (payload != null) {
            deserializeGetIpAccessSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
