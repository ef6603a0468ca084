package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AssociateSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.AssociateSessionLoggerResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteSessionLoggerResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionLoggerResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionLoggersRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionLoggersResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateSessionLoggerResponse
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

    public suspend fun associateSessionLogger(input: AssociateSessionLoggerRequest): AssociateSessionLoggerResponse

    public suspend fun getSessionLogger(input: GetSessionLoggerRequest): GetSessionLoggerResponse

    public suspend fun listSessionLoggers(input: ListSessionLoggersRequest): ListSessionLoggersResponse

    public suspend fun updateSessionLogger(input: UpdateSessionLoggerRequest): UpdateSessionLoggerResponse

    public suspend fun deleteSessionLogger(input: DeleteSessionLoggerRequest): DeleteSessionLoggerResponse
}
