package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes the UpdateUserSettings operation.
 */
public class UpdateUserSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateUserSettingsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateUserSettingsResponse {
        // The error path throws on every branch (it returns Nothing), so a non-2xx response never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwUpdateUserSettingsError(context, call, payload)
        }

        val builder = UpdateUserSettingsResponse.Builder()

        // An absent body is not an error: the response is still built, and any field not in the
        // body keeps its builder default.
        if (payload != null) {
            deserializeUpdateUserSettingsOperationBody(builder, payload)
        }

        // This must run before build() so that build() sees the corrected builder state.
        builder.correctErrors()
        return builder.build()
    }
}
