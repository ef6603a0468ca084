package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.GetUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetUserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListUserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListUserSettingsOperationSerializer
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

    override suspend fun createUserSettings(input: CreateUserSettingsRequest): CreateUserSettingsResponse =
        execute(input, CreateUserSettingsOperationSerializer(), CreateUserSettingsOperationDeserializer())

    override suspend fun getUserSettings(input: GetUserSettingsRequest): GetUserSettingsResponse =
        execute(input, GetUserSettingsOperationSerializer(), GetUserSettingsOperationDeserializer())

    override suspend fun listUserSettings(input: ListUserSettingsRequest): ListUserSettingsResponse =
        execute(input, ListUserSettingsOperationSerializer(), ListUserSettingsOperationDeserializer())

    override suspend fun updateUserSettings(input: UpdateUserSettingsRequest): UpdateUserSettingsResponse =
        execute(input, UpdateUserSettingsOperationSerializer(), UpdateUserSettingsOperationDeserializer())

    override suspend fun deleteUserSettings(input: DeleteUserSettingsRequest): DeleteUserSettingsResponse =
        execute(input, DeleteUserSettingsOperationSerializer(), DeleteUserSettingsOperationDeserializer())

    override suspend fun associateUserSettings(input: AssociateUserSettingsRequest): AssociateUserSettingsResponse =
        execute(input, AssociateUserSettingsOperationSerializer(), AssociateUserSettingsOperationDeserializer())

    override suspend fun disassociateUserSettings(input: DisassociateUserSettingsRequest): DisassociateUserSettingsResponse =
        execute(input, DisassociateUserSettingsOperationSerializer(), DisassociateUserSettingsOperationDeserializer())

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
