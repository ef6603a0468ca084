/*
 * Declares the coroutine-based client for the service and the configuration it is built from. A
 * caller gets a client through the companion invoke, which runs the caller's block on a fresh
 * Config.Builder, validates it with build, and passes the resulting Config to
 * DefaultWorkSpacesWebClient. Every operation is a suspend function that takes one request model
 * and returns its paired response model, so calls must run inside a coroutine or another suspend
 * function. Because the client is Closeable, callers can scope it with use so that close runs when
 * the block ends.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AssociateSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.AssociateSessionLoggerResponse
import aws.sdk.kotlin.services.workspacesweb.model.AssociateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.AssociateTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateIpAccessSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteDataProtectionSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteDataProtectionSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteIdentityProviderRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteIdentityProviderResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteIpAccessSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeletePortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeletePortalResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteSessionLoggerResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateIpAccessSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetDataProtectionSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetDataProtectionSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetIdentityProviderRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetIdentityProviderResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetIpAccessSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetPortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetPortalResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionLoggerResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreCertificateRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreCertificateResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListDataProtectionSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListDataProtectionSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListIdentityProvidersRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListIdentityProvidersResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListPortalsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListPortalsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionLoggersRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionLoggersResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoreCertificatesRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoreCertificatesResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoresRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoresResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.TagResourceRequest
import aws.sdk.kotlin.services.workspacesweb.model.TagResourceResponse
import aws.sdk.kotlin.services.workspacesweb.model.UntagResourceRequest
import aws.sdk.kotlin.services.workspacesweb.model.UntagResourceResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdatePortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdatePortalResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateSessionLoggerResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserAccessLoggingSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsResponse
import aws.smithy.kotlin.runtime.SdkDsl
import java.io.Closeable

/**
 * Client for the service's operations. Each call throws the modeled exception that the service
 * answers with, or a plain [aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException].
 */
public interface WorkSpacesWebClient : Closeable {
    /**
     * Configuration this client was created with. Config copies its values out of the builder when
     * it is constructed, so changing that builder later never changes what this property reports.
     */
    public val config: Config

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): WorkSpacesWebClient =
            DefaultWorkSpacesWebClient(Config.Builder().apply(block).build())
    }

    /**
     * The constructor is private, so Builder.build is the only way to get a Config. Each value is
     * read from the builder once, during construction, and then held in a read-only property.
     */
    public class Config private constructor(builder: Builder) {
        /** Where requests are sent, e.g. "http://127.0.0.1:8080". */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        @SdkDsl
        public class Builder {
            /**
             * Starts as null and must be assigned before build. When it is still null,
             * requireNotNull in Config throws IllegalArgumentException with the message
             * "endpointUrl must be set".
             */
            public var endpointUrl: String? = null

            /**
             * Validates the builder and takes a snapshot of it. The builder stays usable
             * afterwards: setting a different endpointUrl and calling build again yields a second,
             * independent Config and leaves the first one unchanged.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Browser-settings operations. As with every operation in this interface, each call suspends
     * the caller until a response model or an exception comes back, and each takes exactly one
     * request object, normally built with that request type's companion invoke block.
     */
    public suspend fun createBrowserSettings(input: CreateBrowserSettingsRequest): CreateBrowserSettingsResponse

    public suspend fun getBrowserSettings(input: GetBrowserSettingsRequest): GetBrowserSettingsResponse

    public suspend fun deleteBrowserSettings(input: DeleteBrowserSettingsRequest): DeleteBrowserSettingsResponse

    public suspend fun disassociateBrowserSettings(input: DisassociateBrowserSettingsRequest): DisassociateBrowserSettingsResponse

    /**
     * Network-settings operations, including list and update. Each has its own request and
     * response pair rather than a shared one, so changing one operation's inputs does not affect
     * the others.
     */
    public suspend fun createNetworkSettings(input: CreateNetworkSettingsRequest): CreateNetworkSettingsResponse

    public suspend fun getNetworkSettings(input: GetNetworkSettingsRequest): GetNetworkSettingsResponse

    public suspend fun listNetworkSettings(input: ListNetworkSettingsRequest): ListNetworkSettingsResponse

    public suspend fun updateNetworkSettings(input: UpdateNetworkSettingsRequest): UpdateNetworkSettingsResponse

    public suspend fun deleteNetworkSettings(input: DeleteNetworkSettingsRequest): DeleteNetworkSettingsResponse

    public suspend fun disassociateNetworkSettings(input: DisassociateNetworkSettingsRequest): DisassociateNetworkSettingsResponse

    /**
     * IP-access-settings operations. They follow the same one-request, one-response shape as the
     * groups above.
     */
    public suspend fun createIpAccessSettings(input: CreateIpAccessSettingsRequest): CreateIpAccessSettingsResponse

    public suspend fun getIpAccessSettings(input: GetIpAccessSettingsRequest): GetIpAccessSettingsResponse

    public suspend fun updateIpAccessSettings(input: UpdateIpAccessSettingsRequest): UpdateIpAccessSettingsResponse

    public suspend fun deleteIpAccessSettings(input: DeleteIpAccessSettingsRequest): DeleteIpAccessSettingsResponse

    public suspend fun disassociateIpAccessSettings(input: DisassociateIpAccessSettingsRequest): DisassociateIpAccessSettingsResponse

    /**
     * Tagging operations. They are declared once here rather than per resource group, and each
     * takes its own request type.
     */
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse

    /**
     * User-access-logging-settings operations, covering create, get, list, update and delete. The
     * associate and disassociate calls for these settings follow below.
     */
    public suspend fun createUserAccessLoggingSettings(input: CreateUserAccessLoggingSettingsRequest): CreateUserAccessLoggingSettingsResponse

    public suspend fun getUserAccessLoggingSettings(input: GetUserAccessLoggingSettingsRequest): GetUserAccessLoggingSettingsResponse

    public suspend fun listUserAccessLoggingSettings(input: ListUserAccessLoggingSettingsRequest): ListUserAccessLoggingSettingsResponse

    public suspend fun updateUserAccessLoggingSettings(input: UpdateUserAccessLoggingSettingsRequest): UpdateUserAccessLoggingSettingsResponse

    public suspend fun deleteUserAccessLoggingSettings(input: DeleteUserAccessLoggingSettingsRequest): DeleteUserAccessLoggingSettingsResponse

    /**
     * Its request carries portalArn and userAccessLoggingSettingsArn, both nullable. The request's
     * build copies them without any check, so a field the caller never set reaches this call as
     * null instead of failing while the request is built.
     */
    public suspend fun associateUserAccessLoggingSettings(input: AssociateUserAccessLoggingSettingsRequest): AssociateUserAccessLoggingSettingsResponse

    public suspend fun disassociateUserAccessLoggingSettings(input: DisassociateUserAccessLoggingSettingsRequest): DisassociateUserAccessLoggingSettingsResponse

    /**
     * Data-protection-settings and identity-provider operations. Failures surface as thrown
     * exceptions rather than as fields of the response; AccessDeniedException is one such subtype,
     * and it marks itself as a client-side error in its metadata.
     */
    public suspend fun getDataProtectionSettings(input: GetDataProtectionSettingsRequest): GetDataProtectionSettingsResponse

    public suspend fun listDataProtectionSettings(input: ListDataProtectionSettingsRequest): ListDataProtectionSettingsResponse

    public suspend fun deleteDataProtectionSettings(input: DeleteDataProtectionSettingsRequest): DeleteDataProtectionSettingsResponse

    public suspend fun getIdentityProvider(input: GetIdentityProviderRequest): GetIdentityProviderResponse

    public suspend fun listIdentityProviders(input: ListIdentityProvidersRequest): ListIdentityProvidersResponse

    public suspend fun deleteIdentityProvider(input: DeleteIdentityProviderRequest): DeleteIdentityProviderResponse

    /**
     * Portal operations, followed by the session get and list calls. Each request object is
     * immutable after it is built, so the same instance can be passed to several calls.
     */
    public suspend fun getPortal(input: GetPortalRequest): GetPortalResponse

    public suspend fun listPortals(input: ListPortalsRequest): ListPortalsResponse

    public suspend fun updatePortal(input: UpdatePortalRequest): UpdatePortalResponse

    public suspend fun deletePortal(input: DeletePortalRequest): DeletePortalResponse

    public suspend fun getSession(input: GetSessionRequest): GetSessionResponse

    public suspend fun listSessions(input: ListSessionsRequest): ListSessionsResponse

    /**
     * Trust-store operations. The associate, disassociate and certificate calls for trust stores
     * are declared right after these.
     */
    public suspend fun createTrustStore(input: CreateTrustStoreRequest): CreateTrustStoreResponse

    public suspend fun getTrustStore(input: GetTrustStoreRequest): GetTrustStoreResponse

    public suspend fun listTrustStores(input: ListTrustStoresRequest): ListTrustStoresResponse

    public suspend fun updateTrustStore(input: UpdateTrustStoreRequest): UpdateTrustStoreResponse

    public suspend fun deleteTrustStore(input: DeleteTrustStoreRequest): DeleteTrustStoreResponse

    /**
     * Takes a request holding portalArn and trustStoreArn and returns a response with fields of
     * the same two names, both nullable. The request builder does no validation, so an unset ARN
     * is sent as null.
     */
    public suspend fun associateTrustStore(input: AssociateTrustStoreRequest): AssociateTrustStoreResponse

    public suspend fun disassociateTrustStore(input: DisassociateTrustStoreRequest): DisassociateTrustStoreResponse

    /**
     * Certificate lookups inside a trust store, one for a single certificate and one for a list.
     */
    public suspend fun getTrustStoreCertificate(input: GetTrustStoreCertificateRequest): GetTrustStoreCertificateResponse

    public suspend fun listTrustStoreCertificates(input: ListTrustStoreCertificatesRequest): ListTrustStoreCertificatesResponse

    /**
     * Both its request and its response hold portalArn and sessionLoggerArn as nullable strings.
     * Building the request never rejects a missing value.
     */
    public suspend fun associateSessionLogger(input: AssociateSessionLoggerRequest): AssociateSessionLoggerResponse

    /**
     * Session-logger operations other than associate: get, list, update and delete.
     */
    public suspend fun getSessionLogger(input: GetSessionLoggerRequest): GetSessionLoggerResponse

    public suspend fun listSessionLoggers(input: ListSessionLoggersRequest): ListSessionLoggersResponse

    public suspend fun updateSessionLogger(input: UpdateSessionLoggerRequest): UpdateSessionLoggerResponse

    public suspend fun deleteSessionLogger(input: DeleteSessionLoggerRequest): DeleteSessionLoggerResponse

    /**
     * User-settings operations, including the associate and disassociate calls. They use the same
     * calling pattern as every group above.
     */
    public suspend fun createUserSettings(input: CreateUserSettingsRequest): CreateUserSettingsResponse

    public suspend fun getUserSettings(input: GetUserSettingsRequest): GetUserSettingsResponse

    public suspend fun listUserSettings(input: ListUserSettingsRequest): ListUserSettingsResponse

    public suspend fun updateUserSettings(input: UpdateUserSettingsRequest): UpdateUserSettingsResponse

    public suspend fun deleteUserSettings(input: DeleteUserSettingsRequest): DeleteUserSettingsResponse

    public suspend fun associateUserSettings(input: AssociateUserSettingsRequest): AssociateUserSettingsResponse

    public suspend fun disassociateUserSettings(input: DisassociateUserSettingsRequest): DisassociateUserSettingsResponse
}
