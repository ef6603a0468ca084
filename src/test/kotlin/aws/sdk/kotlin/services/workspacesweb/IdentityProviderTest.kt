/*
 * Exercises the client's identity provider calls against the service that StandIn().start()
 * returns, shared by every test in the class. Portals and providers are made by plain HTTP POSTs
 * through create. create takes the collection route and the prefix of the ARN key in the reply, so
 * that, for example, "portal" reads portalArn. createProvider builds a SAML provider body tied to
 * a given portal.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.DeleteIdentityProviderRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetIdentityProviderRequest
import aws.sdk.kotlin.services.workspacesweb.model.IdentityProvider
import aws.sdk.kotlin.services.workspacesweb.model.IdentityProviderType
import aws.sdk.kotlin.services.workspacesweb.model.ListIdentityProvidersRequest
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import standin.StandIn
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class IdentityProviderTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    /** Makes a resource on the stand-in by a POST of its JSON to its collection route; answers its ARN. */
    private fun create(collection: String, singular: String, body: String): String {
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/$collection")).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).get("${singular}Arn").asText()
    }

    /**
     * details is inserted as raw JSON, not quoted, so callers pass the text of a JSON object. name
     * is inserted into a JSON string without escaping, so it must not contain a quote.
     */
    private fun createProvider(portal: String, name: String, details: String = "{}"): String = create(
        "identityProviders", "identityProvider",
        """{"portalArn":"$portal","identityProviderName":"$name","identityProviderType":"SAML","identityProviderDetails":$details}""",
    )

    private fun get(arn: String): IdentityProvider = runBlocking {
        client.getIdentityProvider(GetIdentityProviderRequest { identityProviderArn = arn }).identityProvider!!
    }

    @Test
    fun `getIdentityProvider reads back what was stored, its details without the JSON null`() {
        val portal = create("portals", "portal", "{}")
        // IDPSignout is stored as a JSON null and is left out of the details map that is read
        // back.
        val arn = createProvider(portal, "corp", """{"MetadataURL":"https://idp.example/m","IDPSignout":null,"client_id":"c"}""")
        assertTrue("/" in arn)
        val provider = get(arn)
        assertEquals(arn, provider.identityProviderArn)
        assertEquals("corp", provider.identityProviderName)
        assertEquals(IdentityProviderType.fromValue("SAML"), provider.identityProviderType)
        assertEquals(mapOf("MetadataURL" to "https://idp.example/m", "client_id" to "c"), provider.identityProviderDetails)
    }

    @Test
    fun `listIdentityProviders pages through a portal's providers only`() = runBlocking {
        val portal = create("portals", "portal", "{}")
        val other = create("portals", "portal", "{}")
        // Three providers go on one portal and one on another, and listing by portal must return
        // only the first three, in creation order.
        val mine = listOf("a", "b", "c").map { createProvider(portal, it) }
        createProvider(other, "elsewhere")

        // maxResults = 2 splits the three providers into a page of two that carries a nextToken
        // and a last page of one whose nextToken is null.
        val first = client.listIdentityProviders(ListIdentityProvidersRequest { portalArn = portal; maxResults = 2 })
        assertEquals(mine.take(2), first.identityProviders!!.map { it.identityProviderArn })
        val second = client.listIdentityProviders(ListIdentityProvidersRequest { portalArn = portal; maxResults = 2; nextToken = first.nextToken })
        assertEquals(listOf(mine[2]), second.identityProviders!!.map { it.identityProviderArn })
        assertNull(second.nextToken)
        // The list answers summaries that still carry the name and type.
        val summary = second.identityProviders!!.single()
        assertEquals("c", summary.identityProviderName)
        assertEquals(IdentityProviderType.fromValue("SAML"), summary.identityProviderType)
    }

    @Test
    fun `deleteIdentityProvider removes the provider`() = runBlocking {
        // Every provider needs a portal, so a fresh one is made inline.
        val arn = createProvider(create("portals", "portal", "{}"), "gone")
        client.deleteIdentityProvider(DeleteIdentityProviderRequest { identityProviderArn = arn })
        assertNull(service.resource("identityProviders", arn))
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        Unit
    }
}
