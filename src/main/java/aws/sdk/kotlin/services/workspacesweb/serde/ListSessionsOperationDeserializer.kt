package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListSessionsOperationDeserializer : HttpDeserializer.NonStreaming<ListSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSessionsResponse {
        // throwListSessionsError returns Nothing, so a non-2xx response never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwListSessionsError(context, call, payload)
        }

        val builder = ListSessionsResponse.Builder()
        
        // A null payload leaves every field unset rather than failing.
        payload?.let { deserializeListSessionsOperationBody(builder, it) }
        
        // correctErrors runs before build so missing required members get defaults instead of
        // build() throwing.
        builder.correctErrors()
         return builder.build()
    }

}
