package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserAccessLoggingSettingsResponse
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

    public suspend fun createUserAccessLoggingSettings(input: CreateUserAccessLoggingSettingsRequest): CreateUserAccessLoggingSettingsResponse

    public suspend fun getUserAccessLoggingSettings(input: GetUserAccessLoggingSettingsRequest): GetUserAccessLoggingSettingsResponse

    public suspend fun listUserAccessLoggingSettings(input: ListUserAccessLoggingSettingsRequest): ListUserAccessLoggingSettingsResponse

    public suspend fun updateUserAccessLoggingSettings(input: UpdateUserAccessLoggingSettingsRequest): UpdateUserAccessLoggingSettingsResponse

    public suspend fun deleteUserAccessLoggingSettings(input: DeleteUserAccessLoggingSettingsRequest): DeleteUserAccessLoggingSettingsResponse

    public suspend fun associateUserAccessLoggingSettings(input: AssociateUserAccessLoggingSettingsRequest): AssociateUserAccessLoggingSettingsResponse

    public suspend fun disassociateUserAccessLoggingSettings(input: DisassociateUserAccessLoggingSettingsRequest): DisassociateUserAccessLoggingSettingsResponse
}
