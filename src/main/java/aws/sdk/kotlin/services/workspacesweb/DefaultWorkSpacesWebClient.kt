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
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetTrustStoreCertificateOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetTrustStoreCertificateOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetTrustStoreOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTrustStoreCertificatesOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTrustStoreCertificatesOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTrustStoresOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListTrustStoresOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateTrustStoreOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateTrustStoreOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

internal class DefaultWorkSpacesWebClient(override val config: WorkSpacesWebClient.Config) : WorkSpacesWebClient {
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    override suspend fun createBrowserSettings(input: CreateBrowserSettingsRequest): CreateBrowserSettingsResponse =
        execute(input, CreateBrowserSettingsOperationSerializer(), CreateBrowserSettingsOperationDeserializer())

    override suspend fun getBrowserSettings(input: GetBrowserSettingsRequest): GetBrowserSettingsResponse =
        execute(input, GetBrowserSettingsOperationSerializer(), GetBrowserSettingsOperationDeserializer())

    override suspend fun deleteBrowserSettings(input: DeleteBrowserSettingsRequest): DeleteBrowserSettingsResponse =
        execute(input, DeleteBrowserSettingsOperationSerializer(), DeleteBrowserSettingsOperationDeserializer())

    override suspend fun disassociateBrowserSettings(input: DisassociateBrowserSettingsRequest): DisassociateBrowserSettingsResponse =
        execute(input, DisassociateBrowserSettingsOperationSerializer(), DisassociateBrowserSettingsOperationDeserializer())

    override suspend fun createTrustStore(input: CreateTrustStoreRequest): CreateTrustStoreResponse =
        execute(input, CreateTrustStoreOperationSerializer(), CreateTrustStoreOperationDeserializer())

    override suspend fun getTrustStore(input: GetTrustStoreRequest): GetTrustStoreResponse =
        execute(input, GetTrustStoreOperationSerializer(), GetTrustStoreOperationDeserializer())

    override suspend fun listTrustStores(input: ListTrustStoresRequest): ListTrustStoresResponse =
        execute(input, ListTrustStoresOperationSerializer(), ListTrustStoresOperationDeserializer())

    override suspend fun updateTrustStore(input: UpdateTrustStoreRequest): UpdateTrustStoreResponse =
        execute(input, UpdateTrustStoreOperationSerializer(), UpdateTrustStoreOperationDeserializer())

    override suspend fun deleteTrustStore(input: DeleteTrustStoreRequest): DeleteTrustStoreResponse =
        execute(input, DeleteTrustStoreOperationSerializer(), DeleteTrustStoreOperationDeserializer())

    override suspend fun associateTrustStore(input: AssociateTrustStoreRequest): AssociateTrustStoreResponse =
        execute(input, AssociateTrustStoreOperationSerializer(), AssociateTrustStoreOperationDeserializer())

    override suspend fun disassociateTrustStore(input: DisassociateTrustStoreRequest): DisassociateTrustStoreResponse =
        execute(input, DisassociateTrustStoreOperationSerializer(), DisassociateTrustStoreOperationDeserializer())

    override suspend fun getTrustStoreCertificate(input: GetTrustStoreCertificateRequest): GetTrustStoreCertificateResponse =
        execute(input, GetTrustStoreCertificateOperationSerializer(), GetTrustStoreCertificateOperationDeserializer())

    override suspend fun listTrustStoreCertificates(input: ListTrustStoreCertificatesRequest): ListTrustStoreCertificatesResponse =
        execute(input, ListTrustStoreCertificatesOperationSerializer(), ListTrustStoreCertificatesOperationDeserializer())

    /** Builds the operation's request, sends it to the endpoint and reads the answer back through its deserializer. */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val body = (request.body as? HttpBody.Bytes)?.bytes
        val query = request.url.parameters.encoded.let { if (it.isEmpty()) "" else "?$it" }
        val httpRequest = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded + query))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
            .apply { request.headers.entries().forEach { (name, values) -> values.forEach { header(name, it) } } }
            .build()
        val answer = httpClient.sendAsync(httpRequest, BodyHandlers.ofByteArray()).await()
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(payload ?: ByteArray(0)))
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    override fun close() {}
}
