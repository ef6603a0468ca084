package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes the UpdateUserSettings operation.
 */
public class UpdateUserSettingsOperationDeserializer : HttpDeserialize<UpdateUserSettingsResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateUserSettingsResponse {
        val response = call.response

        // The error path throws on every branch (it returns Nothing), so a non-2xx response never
        // reaches the builder below.
        if (!response.status.isSuccess()) {
            throwUpdateUserSettingsError(context, call)
        }

        val builder = UpdateUserSettingsResponse.Builder()

        val payload = response.body.readAll()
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
