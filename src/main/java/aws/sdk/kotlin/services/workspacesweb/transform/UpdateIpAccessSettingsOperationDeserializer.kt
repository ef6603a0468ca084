package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateIpAccessSettingsOperationDeserializer : HttpDeserialize<UpdateIpAccessSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateIpAccessSettingsResponse {
        val response = call.response
        // throwUpdateIpAccessSettingsError returns Nothing, so the builder below only ever runs
        // for a success status.
        if (!response.status.isSuccess()) {
            throwUpdateIpAccessSettingsError(context, call)
        }

        val builder = UpdateIpAccessSettingsResponse.Builder()
        // A null body skips parsing, leaving the builder's fields unset rather than failing.
        response.body.readAll()?.let { deserializeUpdateIpAccessSettingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
