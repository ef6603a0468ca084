package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetPortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPortalOperationDeserializer : HttpDeserializer.NonStreaming<GetPortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortalResponse {
        // The error function never returns, so only success statuses get past this line.
        call.response.status.isSuccess() || throwGetPortalError(context, call, payload)
        val builder = GetPortalResponse.Builder()

        // Without a payload, the response is built with no body fields set.
        if (payload != null) {
            deserializeGetPortalOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
