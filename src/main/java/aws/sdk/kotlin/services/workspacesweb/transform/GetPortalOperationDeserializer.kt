/*
 * Converts the HTTP reply of GetPortal into a GetPortalResponse. A non-success status is handed to
 * throwGetPortalError before the body is read. Otherwise the body is parsed into a builder.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.GetPortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPortalOperationDeserializer : HttpDeserialize<GetPortalResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPortalResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetPortalError(context, call)

        val builder = GetPortalResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips body parsing, so the builder keeps its defaults.
        payload?.let { deserializeGetPortalOperationBody(builder, it) }
        // Runs after the body is applied and before build, so it acts on the parsed fields.
        builder.correctErrors()
        return builder.build()
    }
}
