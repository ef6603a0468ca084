package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetUserAccessLoggingSettingsOperationDeserializer : HttpDeserialize<GetUserAccessLoggingSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetUserAccessLoggingSettingsResponse {
        val response = call.response
        // Non-success statuses go to the error path first, before the body stream has been read
        // here.
        if (!response.status.isSuccess()) {
            throwGetUserAccessLoggingSettingsError(context, call)
        }

        val builder = GetUserAccessLoggingSettingsResponse.Builder()
        val payload = response.body.readAll()

        // With no body, no fields are set and the response is built from the builder's current
        // state.
        if (payload != null) {
            deserializeGetUserAccessLoggingSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
