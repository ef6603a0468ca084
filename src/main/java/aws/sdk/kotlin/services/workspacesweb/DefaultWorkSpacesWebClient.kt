/*
 * Implements the WorkSpacesWebClient interface by turning each operation call into one HTTP
 * exchange with the configured endpoint through the JDK HttpClient. Every operation method builds
 * a fresh serializer and deserializer pair for its request type and hands both to the private
 * execute, the one place where requests are built and sent. execute serializes the input, copies
 * its method, encoded path, query, headers and byte body into a java.net.http request under
 * config.endpointUrl, and awaits the answer. It then wraps status, headers and body back into a
 * response that the deserializer decodes. The only state shared across calls is the single
 * HttpClient, which close() leaves untouched.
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
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateSessionLoggerOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateSessionLoggerOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateUserAccessLoggingSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateUserAccessLoggingSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateIpAccessSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateIpAccessSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateNetworkSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateNetworkSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateUserAccessLoggingSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateUserAccessLoggingSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteDataProtectionSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteDataProtectionSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteIdentityProviderOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteIdentityProviderOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteIpAccessSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteIpAccessSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteNetworkSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteNetworkSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeletePortalOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeletePortalOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteSessionLoggerOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteSessionLoggerOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteUserAccessLoggingSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteUserAccessLoggingSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateIpAccessSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateIpAccessSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateNetworkSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateNetworkSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateUserAccessLoggingSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateUserAccessLoggingSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetDataProtectionSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetDataProtectionSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetIdentityProviderOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetIdentityProviderOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetIpAccessSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetIpAccessSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetNetworkSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetNetworkSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetPortalOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetPortalOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetSessionLoggerOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetSessionLoggerOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetSessionOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetSessionOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetTrustStoreCertificateOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetTrustStoreCertificateOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetUserAccessLoggingSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetUserAccessLoggingSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListDataProtectionSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListDataProtectionSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListIdentityProvidersOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListIdentityProvidersOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListNetworkSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListNetworkSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListPortalsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListPortalsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListSessionLoggersOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListSessionLoggersOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListSessionsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListSessionsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTrustStoreCertificatesOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTrustStoreCertificatesOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTrustStoresOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTrustStoresOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListUserAccessLoggingSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListUserAccessLoggingSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateIpAccessSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateIpAccessSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateNetworkSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateNetworkSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdatePortalOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdatePortalOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateSessionLoggerOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateSessionLoggerOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateUserAccessLoggingSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateUserAccessLoggingSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateUserSettingsOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import kotlinx.coroutines.future.await

/**
 * Holds the Config it was built with and reads only endpointUrl from it, inside execute; every
 * operation method below is a one-line delegation, so changes to sending behaviour belong in
 * execute or in the serializer and deserializer classes.
 */
internal class DefaultWorkSpacesWebClient(override val config: WorkSpacesWebClient.Config) : WorkSpacesWebClient {
    /**
     * One JDK client per instance, created at construction and reused by every operation, so
     * connections can be pooled across calls; close() does not shut it down.
     */
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    /**
     * Each call constructs a new serializer and deserializer, so no per-request state held in them
     * can carry over from one create into the next.
     */
    override suspend fun createBrowserSettings(input: CreateBrowserSettingsRequest): CreateBrowserSettingsResponse =
        execute(input, CreateBrowserSettingsOperationSerializer(), CreateBrowserSettingsOperationDeserializer())

    /**
     * The example reads back through this method with the ARN createBrowserSettings returned; the
     * identifier reaches the endpoint only through what the serializer builds.
     */
    override suspend fun getBrowserSettings(input: GetBrowserSettingsRequest): GetBrowserSettingsResponse =
        execute(input, GetBrowserSettingsOperationSerializer(), GetBrowserSettingsOperationDeserializer())

    /**
     * An empty reply body reaches the deserializer as a null payload, while the rebuilt response
     * still carries an empty byte body.
     */
    override suspend fun deleteBrowserSettings(input: DeleteBrowserSettingsRequest): DeleteBrowserSettingsResponse =
        execute(input, DeleteBrowserSettingsOperationSerializer(), DeleteBrowserSettingsOperationDeserializer())

    /**
     * A single request is sent with no retry, so a connection failure during the exchange
     * propagates out of this call unchanged.
     */
    override suspend fun disassociateBrowserSettings(input: DisassociateBrowserSettingsRequest): DisassociateBrowserSettingsResponse =
        execute(input, DisassociateBrowserSettingsOperationSerializer(), DisassociateBrowserSettingsOperationDeserializer())

    /**
     * The serialized settings go out only if the serializer produced an in-memory byte body;
     * execute sends any other body kind as no body.
     */
    override suspend fun createNetworkSettings(input: CreateNetworkSettingsRequest): CreateNetworkSettingsResponse =
        execute(input, CreateNetworkSettingsOperationSerializer(), CreateNetworkSettingsOperationDeserializer())

    /**
     * An error status does not make the JDK client throw, so a 4xx or 5xx answer is left for the
     * deserializer to interpret.
     */
    override suspend fun getNetworkSettings(input: GetNetworkSettingsRequest): GetNetworkSettingsResponse =
        execute(input, GetNetworkSettingsOperationSerializer(), GetNetworkSettingsOperationDeserializer())

    /**
     * execute makes one round trip per call, so reading further pages, if the response offers
     * them, means calling this method again.
     */
    override suspend fun listNetworkSettings(input: ListNetworkSettingsRequest): ListNetworkSettingsResponse =
        execute(input, ListNetworkSettingsOperationSerializer(), ListNetworkSettingsOperationDeserializer())

    /**
     * The HTTP method sent is whatever the serializer set; execute passes its name verbatim to the
     * JDK builder.
     */
    override suspend fun updateNetworkSettings(input: UpdateNetworkSettingsRequest): UpdateNetworkSettingsResponse =
        execute(input, UpdateNetworkSettingsOperationSerializer(), UpdateNetworkSettingsOperationDeserializer())

    /**
     * While the response is awaited the coroutine suspends rather than blocking its thread;
     * cancelling the coroutine during that wait ends this call with a CancellationException.
     */
    override suspend fun deleteNetworkSettings(input: DeleteNetworkSettingsRequest): DeleteNetworkSettingsResponse =
        execute(input, DeleteNetworkSettingsOperationSerializer(), DeleteNetworkSettingsOperationDeserializer())

    /**
     * Path and query come back from the serializer already encoded and are appended to the
     * endpoint without further escaping.
     */
    override suspend fun disassociateNetworkSettings(input: DisassociateNetworkSettingsRequest): DisassociateNetworkSettingsResponse =
        execute(input, DisassociateNetworkSettingsOperationSerializer(), DisassociateNetworkSettingsOperationDeserializer())

    /**
     * The ExecutionContext created inside execute is private to this one call and shared only by
     * its serializer and deserializer.
     */
    override suspend fun createIpAccessSettings(input: CreateIpAccessSettingsRequest): CreateIpAccessSettingsResponse =
        execute(input, CreateIpAccessSettingsOperationSerializer(), CreateIpAccessSettingsOperationDeserializer())

    /**
     * The deserializer sees both the request that was sent and the rebuilt response, paired in the
     * HttpCall that execute builds.
     */
    override suspend fun getIpAccessSettings(input: GetIpAccessSettingsRequest): GetIpAccessSettingsResponse =
        execute(input, GetIpAccessSettingsOperationSerializer(), GetIpAccessSettingsOperationDeserializer())

    /**
     * A header to which the serializer gives two values is added to the JDK request twice, once
     * per value.
     */
    override suspend fun updateIpAccessSettings(input: UpdateIpAccessSettingsRequest): UpdateIpAccessSettingsResponse =
        execute(input, UpdateIpAccessSettingsOperationSerializer(), UpdateIpAccessSettingsOperationDeserializer())

    /**
     * Nothing is cached between calls: deleting and then reading the same settings makes two
     * independent requests.
     */
    override suspend fun deleteIpAccessSettings(input: DeleteIpAccessSettingsRequest): DeleteIpAccessSettingsResponse =
        execute(input, DeleteIpAccessSettingsOperationSerializer(), DeleteIpAccessSettingsOperationDeserializer())

    /**
     * config.endpointUrl is read on every call inside execute, so the target is the endpoint of
     * the Config this client was built with.
     */
    override suspend fun disassociateIpAccessSettings(input: DisassociateIpAccessSettingsRequest): DisassociateIpAccessSettingsResponse =
        execute(input, DisassociateIpAccessSettingsOperationSerializer(), DisassociateIpAccessSettingsOperationDeserializer())

    /**
     * If the composed URL cannot be parsed, URI.create throws IllegalArgumentException before
     * anything is sent, so no tag change reaches the endpoint.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * The response type is fixed by the deserializer's type parameter, so pairing this request
     * with another operation's deserializer fails to compile.
     */
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Listing uses the same execute path as every mutating call; only the serializer and
     * deserializer pair differs.
     */
    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    /**
     * Response headers are copied from the JDK map of names to value lists into the response the
     * deserializer reads.
     */
    override suspend fun createUserAccessLoggingSettings(input: CreateUserAccessLoggingSettingsRequest): CreateUserAccessLoggingSettingsResponse =
        execute(input, CreateUserAccessLoggingSettingsOperationSerializer(), CreateUserAccessLoggingSettingsOperationDeserializer())

    /**
     * The whole response body is buffered into one byte array before decoding starts; nothing is
     * streamed to the deserializer.
     */
    override suspend fun getUserAccessLoggingSettings(input: GetUserAccessLoggingSettingsRequest): GetUserAccessLoggingSettingsResponse =
        execute(input, GetUserAccessLoggingSettingsOperationSerializer(), GetUserAccessLoggingSettingsOperationDeserializer())

    /**
     * Each page request builds its own serializer, deserializer and context, so repeated calls
     * share only the HttpClient.
     */
    override suspend fun listUserAccessLoggingSettings(input: ListUserAccessLoggingSettingsRequest): ListUserAccessLoggingSettingsResponse =
        execute(input, ListUserAccessLoggingSettingsOperationSerializer(), ListUserAccessLoggingSettingsOperationDeserializer())

    /**
     * The status code from the JDK response is wrapped in an HttpStatusCode before the
     * deserializer reads it.
     */
    override suspend fun updateUserAccessLoggingSettings(input: UpdateUserAccessLoggingSettingsRequest): UpdateUserAccessLoggingSettingsResponse =
        execute(input, UpdateUserAccessLoggingSettingsOperationSerializer(), UpdateUserAccessLoggingSettingsOperationDeserializer())

    /**
     * The serializer receives only this input and a fresh context; the endpoint is joined on
     * afterwards by execute, from config.
     */
    override suspend fun deleteUserAccessLoggingSettings(input: DeleteUserAccessLoggingSettingsRequest): DeleteUserAccessLoggingSettingsResponse =
        execute(input, DeleteUserAccessLoggingSettingsOperationSerializer(), DeleteUserAccessLoggingSettingsOperationDeserializer())

    /**
     * All linking data travels in the serialized request; this method contributes only the choice
     * of serializer and deserializer.
     */
    override suspend fun associateUserAccessLoggingSettings(input: AssociateUserAccessLoggingSettingsRequest): AssociateUserAccessLoggingSettingsResponse =
        execute(input, AssociateUserAccessLoggingSettingsOperationSerializer(), AssociateUserAccessLoggingSettingsOperationDeserializer())

    /**
     * No timeout is set on the request, so this call waits as long as the JDK client does for the
     * reply.
     */
    override suspend fun disassociateUserAccessLoggingSettings(input: DisassociateUserAccessLoggingSettingsRequest): DisassociateUserAccessLoggingSettingsResponse =
        execute(input, DisassociateUserAccessLoggingSettingsOperationSerializer(), DisassociateUserAccessLoggingSettingsOperationDeserializer())

    /**
     * Anything the deserializer throws while decoding the answer propagates from this method
     * unchanged.
     */
    override suspend fun getDataProtectionSettings(input: GetDataProtectionSettingsRequest): GetDataProtectionSettingsResponse =
        execute(input, GetDataProtectionSettingsOperationSerializer(), GetDataProtectionSettingsOperationDeserializer())

    /**
     * Returns the one decoded response from a single round trip; results from separate calls are
     * never merged here.
     */
    override suspend fun listDataProtectionSettings(input: ListDataProtectionSettingsRequest): ListDataProtectionSettingsResponse =
        execute(input, ListDataProtectionSettingsOperationSerializer(), ListDataProtectionSettingsOperationDeserializer())

    /**
     * Even with an empty reply, the deserializer still receives the sent request alongside the
     * response in the HttpCall.
     */
    override suspend fun deleteDataProtectionSettings(input: DeleteDataProtectionSettingsRequest): DeleteDataProtectionSettingsResponse =
        execute(input, DeleteDataProtectionSettingsOperationSerializer(), DeleteDataProtectionSettingsOperationDeserializer())

    override suspend fun getIdentityProvider(input: GetIdentityProviderRequest): GetIdentityProviderResponse =
        execute(input, GetIdentityProviderOperationSerializer(), GetIdentityProviderOperationDeserializer())

    /**
     * Request headers are exactly those the serializer set; execute adds none of its own before
     * sending.
     */
    override suspend fun listIdentityProviders(input: ListIdentityProvidersRequest): ListIdentityProvidersResponse =
        execute(input, ListIdentityProvidersOperationSerializer(), ListIdentityProvidersOperationDeserializer())

    /**
     * Concurrent calls share the one HttpClient and nothing else, since each runs its own execute
     * with its own context and serde objects.
     */
    override suspend fun deleteIdentityProvider(input: DeleteIdentityProviderRequest): DeleteIdentityProviderResponse =
        execute(input, DeleteIdentityProviderOperationSerializer(), DeleteIdentityProviderOperationDeserializer())

    /**
     * The context the serializer used is handed back to the deserializer, so values stored while
     * building the request stay readable while decoding.
     */
    override suspend fun getPortal(input: GetPortalRequest): GetPortalResponse =
        execute(input, GetPortalOperationSerializer(), GetPortalOperationDeserializer())

    /**
     * One call means one request and one decoded response; no looping happens in execute.
     */
    override suspend fun listPortals(input: ListPortalsRequest): ListPortalsResponse =
        execute(input, ListPortalsOperationSerializer(), ListPortalsOperationDeserializer())

    /**
     * The method name from the serializer goes to the JDK builder as a string, and the builder
     * throws IllegalArgumentException for a name it rejects.
     */
    override suspend fun updatePortal(input: UpdatePortalRequest): UpdatePortalResponse =
        execute(input, UpdatePortalOperationSerializer(), UpdatePortalOperationDeserializer())

    /**
     * Deleting is not special-cased: a success and an error answer both travel back through the
     * deserializer for this operation.
     */
    override suspend fun deletePortal(input: DeletePortalRequest): DeletePortalResponse =
        execute(input, DeletePortalOperationSerializer(), DeletePortalOperationDeserializer())

    /**
     * Query parameters set by the serializer are appended after a '?' only when their encoded
     * string is non-empty.
     */
    override suspend fun getSession(input: GetSessionRequest): GetSessionResponse =
        execute(input, GetSessionOperationSerializer(), GetSessionOperationDeserializer())

    /**
     * Like the other list methods, this performs one round trip; gathering several pages is left
     * to the caller.
     */
    override suspend fun listSessions(input: ListSessionsRequest): ListSessionsResponse =
        execute(input, ListSessionsOperationSerializer(), ListSessionsOperationDeserializer())

    /**
     * Request content of any size is sent from one in-memory byte array through
     * BodyPublishers.ofByteArray.
     */
    override suspend fun createTrustStore(input: CreateTrustStoreRequest): CreateTrustStoreResponse =
        execute(input, CreateTrustStoreOperationSerializer(), CreateTrustStoreOperationDeserializer())

    /**
     * A 3xx answer is not followed, since the client from newHttpClient never follows redirects by
     * default, and it reaches the deserializer as is.
     */
    override suspend fun getTrustStore(input: GetTrustStoreRequest): GetTrustStoreResponse =
        execute(input, GetTrustStoreOperationSerializer(), GetTrustStoreOperationDeserializer())

    /**
     * The default JDK client prefers HTTP/2 and falls back to HTTP/1.1 when the endpoint does not
     * take it up.
     */
    override suspend fun listTrustStores(input: ListTrustStoresRequest): ListTrustStoresResponse =
        execute(input, ListTrustStoresOperationSerializer(), ListTrustStoresOperationDeserializer())

    /**
     * The context starts empty and execute adds nothing to it, so no operation name or config
     * reaches the serializer that way.
     */
    override suspend fun updateTrustStore(input: UpdateTrustStoreRequest): UpdateTrustStoreResponse =
        execute(input, UpdateTrustStoreOperationSerializer(), UpdateTrustStoreOperationDeserializer())

    /**
     * Deleting shares the single-send path of reads; execute gives mutating operations no extra
     * handling such as retry.
     */
    override suspend fun deleteTrustStore(input: DeleteTrustStoreRequest): DeleteTrustStoreResponse =
        execute(input, DeleteTrustStoreOperationSerializer(), DeleteTrustStoreOperationDeserializer())

    /**
     * The call returns only after the status, the headers and the complete body have arrived and
     * been decoded.
     */
    override suspend fun associateTrustStore(input: AssociateTrustStoreRequest): AssociateTrustStoreResponse =
        execute(input, AssociateTrustStoreOperationSerializer(), AssociateTrustStoreOperationDeserializer())

    /**
     * execute performs no check on the input; any validation of required fields, if present,
     * happens in the serializer.
     */
    override suspend fun disassociateTrustStore(input: DisassociateTrustStoreRequest): DisassociateTrustStoreResponse =
        execute(input, DisassociateTrustStoreOperationSerializer(), DisassociateTrustStoreOperationDeserializer())

    /**
     * The bytes the endpoint returns reach the deserializer twice: as the payload argument and
     * inside the rebuilt response body.
     */
    override suspend fun getTrustStoreCertificate(input: GetTrustStoreCertificateRequest): GetTrustStoreCertificateResponse =
        execute(input, GetTrustStoreCertificateOperationSerializer(), GetTrustStoreCertificateOperationDeserializer())

    /**
     * Each invocation is one round trip; to read beyond the first response, the caller invokes
     * this again.
     */
    override suspend fun listTrustStoreCertificates(input: ListTrustStoreCertificatesRequest): ListTrustStoreCertificatesResponse =
        execute(input, ListTrustStoreCertificatesOperationSerializer(), ListTrustStoreCertificatesOperationDeserializer())

    /**
     * Returns the deserializer's result directly; execute does not inspect or post-process the
     * decoded response.
     */
    override suspend fun associateSessionLogger(input: AssociateSessionLoggerRequest): AssociateSessionLoggerResponse =
        execute(input, AssociateSessionLoggerOperationSerializer(), AssociateSessionLoggerOperationDeserializer())

    override suspend fun getSessionLogger(input: GetSessionLoggerRequest): GetSessionLoggerResponse =
        execute(input, GetSessionLoggerOperationSerializer(), GetSessionLoggerOperationDeserializer())

    /**
     * A listing with no items still comes back through the deserializer; execute special-cases
     * only an empty body, not empty results.
     */
    override suspend fun listSessionLoggers(input: ListSessionLoggersRequest): ListSessionLoggersResponse =
        execute(input, ListSessionLoggersOperationSerializer(), ListSessionLoggersOperationDeserializer())

    /**
     * The updated fields go only where the serializer places them, in path, query, headers or byte
     * body; execute copies all four.
     */
    override suspend fun updateSessionLogger(input: UpdateSessionLoggerRequest): UpdateSessionLoggerResponse =
        execute(input, UpdateSessionLoggerOperationSerializer(), UpdateSessionLoggerOperationDeserializer())

    /**
     * The outcome of the delete is known only through the deserializer's result or exception;
     * execute reports nothing by itself.
     */
    override suspend fun deleteSessionLogger(input: DeleteSessionLoggerRequest): DeleteSessionLoggerResponse =
        execute(input, DeleteSessionLoggerOperationSerializer(), DeleteSessionLoggerOperationDeserializer())

    /**
     * The serializer and deserializer are constructed on every call, before any network activity
     * starts.
     */
    override suspend fun createUserSettings(input: CreateUserSettingsRequest): CreateUserSettingsResponse =
        execute(input, CreateUserSettingsOperationSerializer(), CreateUserSettingsOperationDeserializer())

    /**
     * The whole reply is held in memory as one byte array until decoding finishes.
     */
    override suspend fun getUserSettings(input: GetUserSettingsRequest): GetUserSettingsResponse =
        execute(input, GetUserSettingsOperationSerializer(), GetUserSettingsOperationDeserializer())

    /**
     * Each call sends one list request; page-by-page reading repeats it with fresh serde objects
     * each time.
     */
    override suspend fun listUserSettings(input: ListUserSettingsRequest): ListUserSettingsResponse =
        execute(input, ListUserSettingsOperationSerializer(), ListUserSettingsOperationDeserializer())

    /**
     * Serialization errors surface before the URL is built, so an input the serializer rejects
     * causes no request at all.
     */
    override suspend fun updateUserSettings(input: UpdateUserSettingsRequest): UpdateUserSettingsResponse =
        execute(input, UpdateUserSettingsOperationSerializer(), UpdateUserSettingsOperationDeserializer())

    /**
     * Headers from the answer are passed on as the JDK client reports them, without renaming or
     * filtering in execute.
     */
    override suspend fun deleteUserSettings(input: DeleteUserSettingsRequest): DeleteUserSettingsResponse =
        execute(input, DeleteUserSettingsOperationSerializer(), DeleteUserSettingsOperationDeserializer())

    /**
     * Association data reaches the endpoint only through the serialized request; nothing in
     * execute depends on which operation is running.
     */
    override suspend fun associateUserSettings(input: AssociateUserSettingsRequest): AssociateUserSettingsResponse =
        execute(input, AssociateUserSettingsOperationSerializer(), AssociateUserSettingsOperationDeserializer())

    /**
     * Like every operation here, this ends in execute, so any change to how requests are sent
     * applies to this call as well.
     */
    override suspend fun disassociateUserSettings(input: DisassociateUserSettingsRequest): DisassociateUserSettingsResponse =
        execute(input, DisassociateUserSettingsOperationSerializer(), DisassociateUserSettingsOperationDeserializer())

    /** Builds the operation's request, sends it to the endpoint and reads the answer back through its deserializer. */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context for each call; the same object goes to serialize and, at the end, to
        // deserialize, so anything the serializer records in it is visible while decoding, but
        // nothing carries over between calls.
        val context = ExecutionContext()
        // The serializer alone decides the method, path, query, headers and body; the lines below
        // copy its result into a java.net.http request without changing it.
        val request = serializer.serialize(context, input)
        // Only an in-memory byte body is forwarded; any other body kind yields null here, and the
        // request is then sent with noBody().
        val body = (request.body as? HttpBody.Bytes)?.bytes
        // The parameters are already encoded, so they are used verbatim; an empty string adds
        // nothing, while 'a=1&b=2' becomes '?a=1&b=2'.
        val query = request.url.parameters.encoded.let { if (it.isEmpty()) "" else "?$it" }
        val httpRequest = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded + query))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
            .apply { request.headers.entries().forEach { (name, values) -> values.forEach { header(name, it) } } }
            .build()
        // sendAsync plus await suspends the coroutine instead of blocking a thread, and buffers
        // the whole body in memory. The JDK client does not throw on 4xx or 5xx, and the
        // newHttpClient default never follows redirects, so every status reaches the deserializer;
        // connection failures surface as exceptions from await. The request is sent once, with no
        // retry and no timeout set.
        val answer = httpClient.sendAsync(httpRequest, BodyHandlers.ofByteArray()).await()
        // An empty body becomes null, so the deserializer gets null rather than a zero-length
        // array for a no-content answer.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // Rebuilds a smithy response from the JDK one: the status code, the headers as a
        // name-to-values map, and a byte body that falls back to an empty array, so the response
        // body is never built from null even when payload is.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(payload ?: ByteArray(0)))
        // The deserializer receives the same context, the sent request paired with the rebuilt
        // response, and the possibly null payload; its result is returned as is, and anything it
        // throws propagates to the operation's caller.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    /**
     * Nothing is released: the HttpClient field stays as it is, so a use block around this client
     * returns from close() at once.
     */
    override fun close() {}
}
