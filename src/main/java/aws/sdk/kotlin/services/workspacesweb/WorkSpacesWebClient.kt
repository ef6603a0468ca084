package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeletePortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeletePortalResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetPortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetPortalResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListPortalsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListPortalsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionsResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdatePortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdatePortalResponse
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

    public suspend fun getPortal(input: GetPortalRequest): GetPortalResponse

    public suspend fun listPortals(input: ListPortalsRequest): ListPortalsResponse

    public suspend fun updatePortal(input: UpdatePortalRequest): UpdatePortalResponse

    public suspend fun deletePortal(input: DeletePortalRequest): DeletePortalResponse

    public suspend fun getSession(input: GetSessionRequest): GetSessionResponse

    public suspend fun listSessions(input: ListSessionsRequest): ListSessionsResponse
}
