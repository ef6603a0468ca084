package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UpdatePortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePortalOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePortalResponse {
        // Non-success statuses throw here, before any response is built.
        if (!call.response.status.isSuccess()) throwUpdatePortalError(context, call, payload)

        val builder = UpdatePortalResponse.Builder()

        // A null payload leaves every response field unset.
        if (payload != null)
            deserializeUpdatePortalOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
