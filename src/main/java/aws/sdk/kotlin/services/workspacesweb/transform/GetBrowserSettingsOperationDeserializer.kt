package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBrowserSettingsOperationDeserializer : HttpDeserialize<GetBrowserSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetBrowserSettingsResponse {
        val response = call.response
        // Error statuses go to the error path before any body parsing is attempted.
        if (!response.status.isSuccess()) {
            throwGetBrowserSettingsError(context, call)
        }
        val builder = GetBrowserSettingsResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the builder keeps its defaults.
        if (payload != null) {
            deserializeGetBrowserSettingsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
