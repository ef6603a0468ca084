package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AssociateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.AssociateTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreCertificateRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreCertificateResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoreCertificatesRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoreCertificatesResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoresRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoresResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreResponse
import aws.smithy.kotlin.runtime.SdkDsl
import java.io.Closeable

/**
 * Client for the service's operations. Each call throws the modeled exception that the service
 * answers with, or a plain [aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException].
 */
public interface WorkSpacesWebClient : Closeable {
    public val config: Config

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): WorkSpacesWebClient =
            DefaultWorkSpacesWebClient(Config.Builder().apply(block).build())
    }

    public class Config private constructor(builder: Builder) {
        /** Where requests are sent, e.g. "http://127.0.0.1:8080". */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        @SdkDsl
        public class Builder {
            public var endpointUrl: String? = null

            public fun build(): Config = Config(this)
        }
    }

    public suspend fun createBrowserSettings(input: CreateBrowserSettingsRequest): CreateBrowserSettingsResponse

    public suspend fun getBrowserSettings(input: GetBrowserSettingsRequest): GetBrowserSettingsResponse

    public suspend fun deleteBrowserSettings(input: DeleteBrowserSettingsRequest): DeleteBrowserSettingsResponse

    public suspend fun disassociateBrowserSettings(input: DisassociateBrowserSettingsRequest): DisassociateBrowserSettingsResponse

    public suspend fun createTrustStore(input: CreateTrustStoreRequest): CreateTrustStoreResponse

    public suspend fun getTrustStore(input: GetTrustStoreRequest): GetTrustStoreResponse

    public suspend fun listTrustStores(input: ListTrustStoresRequest): ListTrustStoresResponse

    public suspend fun updateTrustStore(input: UpdateTrustStoreRequest): UpdateTrustStoreResponse

    public suspend fun deleteTrustStore(input: DeleteTrustStoreRequest): DeleteTrustStoreResponse

    public suspend fun associateTrustStore(input: AssociateTrustStoreRequest): AssociateTrustStoreResponse

    public suspend fun disassociateTrustStore(input: DisassociateTrustStoreRequest): DisassociateTrustStoreResponse

    public suspend fun getTrustStoreCertificate(input: GetTrustStoreCertificateRequest): GetTrustStoreCertificateResponse

    public suspend fun listTrustStoreCertificates(input: ListTrustStoreCertificatesRequest): ListTrustStoreCertificatesResponse
}
