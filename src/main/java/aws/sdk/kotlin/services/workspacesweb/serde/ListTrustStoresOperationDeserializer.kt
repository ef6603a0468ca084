package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoresResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTrustStoresOperationDeserializer : HttpDeserializer.NonStreaming<ListTrustStoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTrustStoresResponse {
        // Non-success statuses never reach body parsing, because throwListTrustStoresError always
        // throws.
        if (!call.response.status.isSuccess()) {
            throwListTrustStoresError(context, call, payload)
        }

        val builder = ListTrustStoresResponse.Builder()
        // With no body the builder stays unset, but correctErrors and build still run.
        payload?.let { deserializeListTrustStoresOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
