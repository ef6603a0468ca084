/*
 * Runs the client's network-settings operations against the service from StandIn().start(), and
 * calls some serializer and deserializer functions directly. Each test makes resources through the
 * client. It then compares the answers with model objects, or with the JSON the service holds as
 * read by service.resource(collection, arn). The create, get and list helpers wrap suspending
 * calls in runBlocking. One service and one client serve every test, so settings made in one test
 * stay visible to the others unless deleted. For that reason, list tests pick out their own ARNs
 * or compare paged results with a full listing.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.CreateNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.NetworkSettings
import aws.sdk.kotlin.services.workspacesweb.model.NetworkSettingsSummary
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.Tag
import aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ValidationException
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.sdk.kotlin.services.workspacesweb.serde.ListNetworkSettingsOperationSerializer
import aws.sdk.kotlin.services.workspacesweb.serde.deserializeGetNetworkSettingsOperationBody
import aws.sdk.kotlin.services.workspacesweb.serde.deserializeListNetworkSettingsOperationBody
import aws.sdk.kotlin.services.workspacesweb.serde.serializeCreateNetworkSettingsOperationBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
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
class NetworkSettingsTest {
    /**
     * Started when the instance is built and closed last in stop.
     */
    private val service = StandIn().start()
    /**
     * Every client call goes over HTTP to the service's endpointUrl.
     */
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    /**
     * Expected JSON is parsed into trees so comparisons ignore whitespace and key order, since
     * Jackson object nodes compare as maps.
     */
    private val json = ObjectMapper()

    @AfterAll
    fun stop() {
        // The client is closed before the service it talks to.
        client.close()
        service.close()
    }

    /**
     * The ARN comes back through !!, so a response without one fails the calling test;
     * getNetworkSettings below relies on the default "vpc-1" and these subnet and security-group
     * values.
     */
    private fun create(vpc: String = "vpc-1"): String = runBlocking {
        client.createNetworkSettings(CreateNetworkSettingsRequest {
            vpcId = vpc; subnetIds = listOf("subnet-1", "subnet-2"); securityGroupIds = listOf("sg-1")
        }).networkSettingsArn!!
    }

    private fun get(arn: String): NetworkSettings = runBlocking {
        client.getNetworkSettings(GetNetworkSettingsRequest { networkSettingsArn = arn }).networkSettings!!
    }

    /**
     * Both arguments go straight into the request, so null leaves that member unset.
     */
    private fun list(max: Int? = null, token: String? = null): ListNetworkSettingsResponse = runBlocking {
        client.listNetworkSettings(ListNetworkSettingsRequest { maxResults = max; nextToken = token })
    }

    @Test
    fun `createNetworkSettings sends every member, with one idempotency token per call`() = runBlocking {
        // Every member is set except clientToken, which the serializer must then supply.
        val request = CreateNetworkSettingsRequest {
            vpcId = "vpc-9"; subnetIds = listOf("s-1"); securityGroupIds = listOf("sg-1", "sg-2")
            tags = listOf(Tag { key = "env"; value = "test" })
        }
        val arn = client.createNetworkSettings(request).networkSettingsArn!!
        // The stored resource has exactly these keys: no clientToken is kept, tag members are
        // stored as "Key" and "Value", and the service adds networkSettingsArn.
        assertEquals(
            json.readTree("""{"securityGroupIds":["sg-1","sg-2"],"subnetIds":["s-1"],"tags":[{"Key":"env","Value":"test"}],
                "vpcId":"vpc-9","networkSettingsArn":"$arn"}"""),
            service.resource("networkSettings", arn),
        )
        // Serializes the body without sending it and reads the clientToken that serialization put
        // in.
        fun token(r: CreateNetworkSettingsRequest) = json.readTree(serializeCreateNetworkSettingsOperationBody(ExecutionContext(), r)).get("clientToken").asText()
        // Two serializations of one token-less request give different tokens, so each call gets
        // its own.
        assertTrue(token(request) != token(request))
        val again = request.copy { clientToken = "same" }
        // With a fixed token, both creates answer equal responses, including the same
        // networkSettingsArn.
        assertEquals(client.createNetworkSettings(again), client.createNetworkSettings(again))
    }

    @Test
    fun `getNetworkSettings reads back what was stored, through an ARN holding a slash`() {
        val arn = create()
        // The slash must reach the service inside a single path label for the get to find the
        // resource.
        assertTrue("/" in arn)
        assertEquals(
            NetworkSettings {
                networkSettingsArn = arn; vpcId = "vpc-1"; subnetIds = listOf("subnet-1", "subnet-2")
                // The answer carries an empty associatedPortalArns list rather than null.
                securityGroupIds = listOf("sg-1"); associatedPortalArns = emptyList()
            },
            get(arn),
        )
    }

    @Test
    fun `listNetworkSettings answers summaries of what is stored`() {
        // A distinct vpcId makes this summary recognizable; single fails if the ARN is absent or
        // listed twice.
        val arn = create("vpc-listed")
        val summary = list().networkSettings!!.single { it.networkSettingsArn == arn }
        assertEquals("vpc-listed", summary.vpcId)
    }

    @Test
    fun `listNetworkSettings pages by maxResults and follows nextToken to the end`() {
        // Adds three settings so that pages of 2 need at least two requests.
        repeat(3) { create() }
        val all = list().networkSettings!!
        // The sequence ends when a page has no nextToken; take(all.size + 1) caps it, so a token
        // that never ends cannot loop forever.
        val pages = generateSequence(list(max = 2)) { page -> page.nextToken?.let { list(max = 2, token = it) } }.take(all.size + 1).toList()
        // Pages of 2 over n items number (n + 1) / 2; with 5 stored that is 3 pages (2, 2, 1).
        assertEquals((all.size + 1) / 2, pages.size)
        assertTrue(pages.all { it.networkSettings!!.size <= 2 })
        // Pages joined in order equal the unpaged listing, so nothing is skipped or repeated.
        assertEquals(all, pages.flatMap { it.networkSettings!! })
        // Query values are percent-encoded, so an opaque token reaches the service whole.
        val url = ListNetworkSettingsOperationSerializer().serialize(ExecutionContext(), ListNetworkSettingsRequest { maxResults = 2; nextToken = "a/b+c=&d" }).url
        // '/' becomes %2F, '+' %2B, '=' %3D and '&' %26; an unencoded '&' or '=' would split the
        // token into other parameters.
        assertEquals("maxResults=2&nextToken=a%2Fb%2Bc%3D%26d", url.parameters.encoded)
    }

    @Test
    fun `updateNetworkSettings changes the members sent and answers the whole resource`() = runBlocking {
        val arn = create()
        // securityGroupIds is not sent, so the service keeps its old value.
        val updated = client.updateNetworkSettings(UpdateNetworkSettingsRequest {
            networkSettingsArn = arn; vpcId = "vpc-2"; subnetIds = listOf("subnet-3")
        }).networkSettings!!
        // The update's answer is the whole stored resource, equal to a fresh get.
        assertEquals(get(arn), updated)
        assertEquals("vpc-2", updated.vpcId)
        assertEquals(listOf("subnet-3"), updated.subnetIds)
        assertEquals(listOf("sg-1"), updated.securityGroupIds)
    }

    @Test
    fun `deleteNetworkSettings removes the resource`() = runBlocking {
        val arn = create()
        client.deleteNetworkSettings(DeleteNetworkSettingsRequest { networkSettingsArn = arn })
        // A null from service.resource means the key is gone from the store.
        assertNull(service.resource("networkSettings", arn))
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        // Ends the block with Unit so the test returns Unit; JUnit Jupiter runs only test methods
        // that return void.
        Unit
    }

    @Test
    fun `disassociateNetworkSettings takes the settings off the portal`() = runBlocking {
        val arn = create()
        // The portal is made by a plain HTTP POST that names the settings in its body; portalArn
        // is read from the JSON answer.
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/portals"))
            .POST(HttpRequest.BodyPublishers.ofString("""{"networkSettingsArn":"$arn"}""")).build()
        val portal = json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).get("portalArn").asText()
        // associatedPortalArns is worked out from the portals that reference these settings.
        assertEquals(listOf(portal), get(arn).associatedPortalArns)
        client.disassociateNetworkSettings(DisassociateNetworkSettingsRequest { portalArn = portal })
        // After disassociation the stored portal no longer has a networkSettingsArn key; Jackson's
        // get answers null for an absent key.
        assertNull(service.resource("portals", portal)!!.get("networkSettingsArn"))
        assertEquals(emptyList(), get(arn).associatedPortalArns)
    }

    @Test
    fun `errors come back as the operation's modeled exception, else as the base one`() = runBlocking {
        // A well-formed ARN that was never created.
        val missing = "arn:aws:workspaces-web:us-east-1:123456789012:networkSettings/none"
        assertFailsWith<ResourceNotFoundException> { client.updateNetworkSettings(UpdateNetworkSettingsRequest { networkSettingsArn = missing }) }
        // Creating with only vpcId fails, and the message from the error answer reaches the
        // exception unchanged.
        val invalid = assertFailsWith<ValidationException> { client.createNetworkSettings(CreateNetworkSettingsRequest { vpcId = "vpc-1" }) }
        assertEquals("securityGroupIds is required", invalid.message)
        // Delete has no branch for ResourceNotFoundException: that code is unknown to it.
        val unknown = assertFailsWith<WorkSpacesWebException> { client.deleteNetworkSettings(DeleteNetworkSettingsRequest { networkSettingsArn = missing }) }
        // The exact class is checked, because the assertFailsWith above would also pass for any
        // subclass.
        assertEquals(WorkSpacesWebException::class, unknown::class)
        assertEquals("networkSettings $missing not found", unknown.message)
    }

    @Test
    fun `a null ARN is refused before anything is sent`() = runBlocking {
        // Each request lacks its ARN, and each call throws IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { client.getNetworkSettings(GetNetworkSettingsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.updateNetworkSettings(UpdateNetworkSettingsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.deleteNetworkSettings(DeleteNetworkSettingsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.disassociateNetworkSettings(DisassociateNetworkSettingsRequest {}) }
        Unit
    }

    @Test
    fun `a JSON null inside a list is skipped`() {
        val page = ListNetworkSettingsResponse.Builder()
        // The null list element is dropped and the object after it is kept.
        deserializeListNetworkSettingsOperationBody(page, """{"networkSettings":[null,{"networkSettingsArn":"a"}],"nextToken":"2"}""".toByteArray())
        assertEquals(listOf(NetworkSettingsSummary { networkSettingsArn = "a" }), page.build().networkSettings)
        val got = GetNetworkSettingsResponse.Builder()
        deserializeGetNetworkSettingsOperationBody(got, """{"networkSettings":{"subnetIds":["x",null,"y"],"securityGroupIds":[null],
            "associatedPortalArns":[null,"p"]}}""".toByteArray())
        val settings = got.build().networkSettings!!
        assertEquals(listOf("x", "y"), settings.subnetIds)
        // A list holding only null reads as an empty list, not as null.
        assertEquals(emptyList(), settings.securityGroupIds)
        assertEquals(listOf("p"), settings.associatedPortalArns)
    }
}
