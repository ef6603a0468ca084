package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetUserSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetUserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetUserSettingsResponse> {
override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetUserSettingsResponse {
    val builder = GetUserSettingsResponse.Builder()
    // Non-success statuses take the error path before any body parsing.
    if (!call.response.status.isSuccess()) {
        throwGetUserSettingsError(context, call, payload)
    }
    
    
    // A null payload skips body parsing, leaving the builder's defaults.
    payload?.let {
        deserializeGetUserSettingsOperationBody(builder, it)
    }
    // Runs whether or not a body was parsed.
    builder.correctErrors()
    return builder.build()
}
}
