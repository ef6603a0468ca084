package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSessionOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionResponse> {
    /**
     * Any non-success status goes to the error path, which always throws.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionResponse = if (!call.response.status.isSuccess()) {
        throwGetSessionError(context, call, payload)
    } else {
        val builder = GetSessionResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeGetSessionOperationBody(builder, payload)
        }
        // Runs before build so its adjustments are part of the returned response.
        builder.correctErrors()
        builder.build()
    }
}
