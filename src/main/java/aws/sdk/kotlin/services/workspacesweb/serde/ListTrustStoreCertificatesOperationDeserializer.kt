package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoreCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTrustStoreCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<ListTrustStoreCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTrustStoreCertificatesResponse {
        if (!call.response.status.isSuccess()) throwListTrustStoreCertificatesError(context, call, payload)
        val builder = ListTrustStoreCertificatesResponse.Builder()
        if (payload != null) {
            deserializeListTrustStoreCertificatesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
