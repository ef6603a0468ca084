package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTrustStoreCertificateOperationDeserializer : HttpDeserializer.NonStreaming<GetTrustStoreCertificateResponse> {
    /**
     * A non-success status always throws through the error path, so only success responses reach
     * the builder.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrustStoreCertificateResponse = if (!call.response.status.isSuccess()) {
        throwGetTrustStoreCertificateError(context, call, payload)
    } else {
        val builder = GetTrustStoreCertificateResponse.Builder()
        // A null payload leaves every field at its builder default.
        if (payload != null) {
            deserializeGetTrustStoreCertificateOperationBody(builder, payload)
        }
        // Runs before build so its adjustments appear in the returned response.
        builder.correctErrors()
        builder.build()
    }
}
