package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBrowserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetBrowserSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBrowserSettingsResponse {
        // Error statuses go to the error path before any body parsing is attempted.
        if (!call.response.status.isSuccess()) {
            throwGetBrowserSettingsError(context, call, payload)
        }
        val builder = GetBrowserSettingsResponse.Builder()

        // With no body, the builder keeps its defaults.
        if (payload != null) {
            deserializeGetBrowserSettingsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
