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
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateSessionLoggerOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.AssociateSessionLoggerOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.CreateBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteSessionLoggerOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DeleteSessionLoggerOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.DisassociateBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetSessionLoggerOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.GetSessionLoggerOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListSessionLoggersOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.ListSessionLoggersOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateSessionLoggerOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.UpdateSessionLoggerOperationSerializer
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

    override suspend fun associateSessionLogger(input: AssociateSessionLoggerRequest): AssociateSessionLoggerResponse =
        execute(input, AssociateSessionLoggerOperationSerializer(), AssociateSessionLoggerOperationDeserializer())

    override suspend fun getSessionLogger(input: GetSessionLoggerRequest): GetSessionLoggerResponse =
        execute(input, GetSessionLoggerOperationSerializer(), GetSessionLoggerOperationDeserializer())

    override suspend fun listSessionLoggers(input: ListSessionLoggersRequest): ListSessionLoggersResponse =
        execute(input, ListSessionLoggersOperationSerializer(), ListSessionLoggersOperationDeserializer())

    override suspend fun updateSessionLogger(input: UpdateSessionLoggerRequest): UpdateSessionLoggerResponse =
        execute(input, UpdateSessionLoggerOperationSerializer(), UpdateSessionLoggerOperationDeserializer())

    override suspend fun deleteSessionLogger(input: DeleteSessionLoggerRequest): DeleteSessionLoggerResponse =
        execute(input, DeleteSessionLoggerOperationSerializer(), DeleteSessionLoggerOperationDeserializer())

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
