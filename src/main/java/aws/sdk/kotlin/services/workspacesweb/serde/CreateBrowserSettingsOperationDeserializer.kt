package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateBrowserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<CreateBrowserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBrowserSettingsResponse {
        if (!call.response.status.isSuccess()) throwCreateBrowserSettingsError(context, call, payload)
        val builder = CreateBrowserSettingsResponse.Builder()
        if (payload != null) {
            deserializeCreateBrowserSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
