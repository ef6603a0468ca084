/*
 * Runs the client's portal operations against the service from StandIn().start(). Portals are made
 * by raw HTTP requests through standIn, then read, listed, updated and deleted through
 * WorkSpacesWebClient. Results are checked as model objects and, through service.resource, as the
 * JSON the service stores. One service and client serve every test, so the list test keeps only
 * the ARNs it made.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AuthenticationType
import aws.sdk.kotlin.services.workspacesweb.model.BrowserType
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeletePortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetPortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.InstanceType
import aws.sdk.kotlin.services.workspacesweb.model.ListPortalsRequest
import aws.sdk.kotlin.services.workspacesweb.model.Portal
import aws.sdk.kotlin.services.workspacesweb.model.PortalStatus
import aws.sdk.kotlin.services.workspacesweb.model.RendererType
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.UpdatePortalRequest
import aws.sdk.kotlin.services.workspacesweb.model.ValidationException
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.JsonNode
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

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PortalTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    /** Sends a request straight to the stand-in, as resources the client cannot make are made. */
    private fun standIn(method: String, path: String, body: String = ""): JsonNode {
        // Any method is allowed, with the body sent even when it is the empty default.
        val request = HttpRequest.newBuilder(URI.create(service.endpointUrl + path)).method(method, HttpRequest.BodyPublishers.ofString(body)).build()
        // No status is checked; whatever body comes back is parsed as JSON.
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body())
    }

    /**
     * The default "{}" makes a portal with no members set.
     */
    private fun createPortal(body: String = "{}"): String = standIn("POST", "/portals", body).get("portalArn").asText()

    private fun get(arn: String): Portal = runBlocking { client.getPortal(GetPortalRequest { portalArn = arn }).portal!! }

    @Test
    fun `getPortal reads back what was stored and the settings associated with it`() = runBlocking {
        // A creationDate of 1700000000.25 is fractional epoch seconds, read back below as
        // 1700000000 s plus 250_000_000 ns.
        val arn = createPortal("""{"displayName":"web","creationDate":1700000000.25,"portalEndpoint":"e.example","userSettingsArn":"u/1"}""")
        val settings = client.createBrowserSettings(CreateBrowserSettingsRequest { browserPolicy = "{}" }).browserSettingsArn!!
        // Association is a PUT that names the browser settings in the query string; the ARNs go
        // into the URL as they are.
        standIn("PUT", "/portals/$arn/browserSettings?browserSettingsArn=$settings")
        val portal = get(arn)
        // Members the portal never had stay null, so equality here also shows nothing extra was
        // filled in.
        assertEquals(Portal {
            portalArn = arn; displayName = "web"; creationDate = Instant.fromEpochSeconds(1700000000, 250_000_000)
            portalEndpoint = "e.example"; userSettingsArn = "u/1"; browserSettingsArn = settings
        }, portal)
        client.disassociateBrowserSettings(DisassociateBrowserSettingsRequest { portalArn = arn })
        // Disassociation changes only browserSettingsArn; every other member is unchanged.
        assertEquals(portal.copy { browserSettingsArn = null }, get(arn))
    }

    @Test
    fun `listPortals pages through the portals in the order they were made`() = runBlocking {
        // Display names p0, p1 and p2 follow creation order, which the last assertion checks.
        val made = List(3) { createPortal("""{"displayName":"p$it"}""") }
        val first = client.listPortals(ListPortalsRequest { maxResults = 2 })
        assertEquals(2, first.portals!!.size)
        val all = first.portals!!.toMutableList()
        var token = first.nextToken
        // Follows nextToken until a page has none.
        while (token != null) {
            val page = client.listPortals(ListPortalsRequest { maxResults = 2; nextToken = token })
            all += page.portals!!
            token = page.nextToken
        }
        // Filtering keeps list order, so matching made shows the service lists portals in creation
        // order.
        val mine = all.filter { it.portalArn in made }
        assertEquals(made, mine.map { it.portalArn })
        assertEquals(listOf("p0", "p1", "p2"), mine.map { it.displayName })
    }

    @Test
    fun `updatePortal sets the members sent and answers with the whole portal`() = runBlocking {
        val arn = createPortal("""{"displayName":"old","authenticationType":"Standard","maxConcurrentSessions":1}""")
        val updated = client.updatePortal(UpdatePortalRequest {
            // authenticationType is not sent, so its stored "Standard" must survive.
            portalArn = arn; displayName = "new"; instanceType = InstanceType.StandardXlarge; maxConcurrentSessions = 10
        }).portal!!
        assertEquals(Portal {
            portalArn = arn; displayName = "new"; authenticationType = AuthenticationType.Standard
            instanceType = InstanceType.StandardXlarge; maxConcurrentSessions = 10
        }, updated)
        // The stored JSON holds the enum's wire value "standard.xlarge"; maxConcurrentSessions is
        // replaced and nothing else is added.
        assertEquals(json.readTree("""{"displayName":"new","authenticationType":"Standard","maxConcurrentSessions":10,
            "portalArn":"$arn","instanceType":"standard.xlarge"}"""), service.resource("portals", arn))
    }

    @Test
    fun `deletePortal removes the portal`() = runBlocking {
        val arn = createPortal()
        client.deletePortal(DeletePortalRequest { portalArn = arn })
        assertNull(service.resource("portals", arn))
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        // Unit keeps the test's return type void, which JUnit Jupiter requires.
        Unit
    }

    @Test
    fun `enum values and maxConcurrentSessions come back as stored, an unknown value as SdkUnknown`() = runBlocking {
        val arn = createPortal("""{"authenticationType":"IAM_Identity_Center","browserType":"Chrome","instanceType":"standard.regular",
            "portalStatus":"Pending","rendererType":"Future","maxConcurrentSessions":0}""")
        val summary = client.listPortals(ListPortalsRequest {}).portals!!.single { it.portalArn == arn }
        // Mixing enums and an Int in one list lets a single equality cover six members, for both
        // get and list.
        val expected = listOf(AuthenticationType.IamIdentityCenter, BrowserType.Chrome, InstanceType.StandardRegular, PortalStatus.Pending, RendererType.SdkUnknown("Future"), 0)
        assertEquals(expected, get(arn).run { listOf(authenticationType, browserType, instanceType, portalStatus, rendererType, maxConcurrentSessions) })
        assertEquals(expected, summary.run { listOf(authenticationType, browserType, instanceType, portalStatus, rendererType, maxConcurrentSessions) })
        // An unknown value is sent back as it came.
        client.updatePortal(UpdatePortalRequest { portalArn = arn; instanceType = InstanceType.fromValue("standard.huge") })
        assertEquals(InstanceType.SdkUnknown("standard.huge"), get(arn).instanceType)
    }

    @Test
    fun `errors come back as each operation's modeled exception, else as the base one`() = runBlocking {
        val missing = "arn:aws:workspaces-web:us-east-1:123456789012:portal/none"
        assertFailsWith<ResourceNotFoundException> { client.updatePortal(UpdatePortalRequest { portalArn = missing; displayName = "x" }) }
        // maxResults 0 answers a ValidationException, with the message from the error answer.
        val invalid = assertFailsWith<ValidationException> { client.listPortals(ListPortalsRequest { maxResults = 0 }) }
        assertEquals("maxResults must be a positive integer", invalid.message)
        // DeletePortal has no branch for ResourceNotFoundException.
        val unknown = assertFailsWith<WorkSpacesWebException> { client.deletePortal(DeletePortalRequest { portalArn = missing }) }
        // Exactly the base class, since a modeled subclass would also satisfy assertFailsWith.
        assertEquals(WorkSpacesWebException::class, unknown::class)
        assertEquals("portal $missing not found", unknown.message)
        assertFailsWith<IllegalArgumentException> { client.getPortal(GetPortalRequest {}) }
        // A missing portalArn is refused even when other members are set.
        assertFailsWith<IllegalArgumentException> { client.updatePortal(UpdatePortalRequest { displayName = "x" }) }
        assertFailsWith<IllegalArgumentException> { client.deletePortal(DeletePortalRequest {}) }
        Unit
    }
}
