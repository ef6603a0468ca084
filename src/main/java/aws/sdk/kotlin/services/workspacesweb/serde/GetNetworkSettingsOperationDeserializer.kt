package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetNetworkSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetNetworkSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNetworkSettingsResponse {
        // isSuccess() short-circuits the call, and the error function always throws, so only
        // success statuses reach the builder.
        call.response.status.isSuccess() || throwGetNetworkSettingsError(context, call, payload)
        val builder = GetNetworkSettingsResponse.Builder()

        // A null payload yields a response with no body fields set.
        if (payload != null) {
            deserializeGetNetworkSettingsOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
