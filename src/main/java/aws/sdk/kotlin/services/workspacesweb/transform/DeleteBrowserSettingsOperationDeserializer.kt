package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteBrowserSettingsOperationDeserializer : HttpDeserialize<DeleteBrowserSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBrowserSettingsResponse {
        val response = call.response
        // Non-success statuses are handed to the error path before any response is built.
        if (!response.status.isSuccess()) throwDeleteBrowserSettingsError(context, call)
        
        // The success response is built without reading the body, so no fields are populated from
        // it.
        val builder = DeleteBrowserSettingsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }}
