package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetDataProtectionSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDataProtectionSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetDataProtectionSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataProtectionSettingsResponse {
        if (!call.response.status.isSuccess()) throwGetDataProtectionSettingsError(context, call, payload)
        val builder = GetDataProtectionSettingsResponse.Builder()
        if (payload != null) {
            deserializeGetDataProtectionSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
