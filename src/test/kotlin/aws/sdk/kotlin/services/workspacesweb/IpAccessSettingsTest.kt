/*
 * Exercises the client's IP access settings calls against the service that StandIn().start()
 * returns, which lives for the whole class. It also runs the create operation's error deserializer
 * on hand-built replies. create makes settings with the two shared rules, a key and an encryption
 * context, and get reads them back, so tests can compare what returns with what was sent. Stored
 * records are checked through service.resource, and the portal is made by a plain HTTP POST.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.ConflictException
import aws.sdk.kotlin.services.workspacesweb.model.CreateIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.IpAccessSettings
import aws.sdk.kotlin.services.workspacesweb.model.IpRule
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.workspacesweb.model.Tag
import aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.serde.CreateIpAccessSettingsOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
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
class IpAccessSettingsTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()
    /**
     * Shared by create and the assertions. The second rule has no description, which is left out
     * of the stored record, and the rules read back still equal this list.
     */
    private val rules = listOf(IpRule { ipRange = "10.0.0.0/16"; description = "office" }, IpRule { ipRange = "192.168.1.1/32" })

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    private fun create(): String = runBlocking {
        client.createIpAccessSettings(CreateIpAccessSettingsRequest {
            displayName = "ips"
            ipRules = rules
            customerManagedKey = "arn:aws:kms:us-east-1:1:key/k-ip"
            additionalEncryptionContext = mapOf("team" to "blue", "env" to "qa")
        }).ipAccessSettingsArn!!
    }

    private fun get(arn: String): IpAccessSettings = runBlocking {
        client.getIpAccessSettings(GetIpAccessSettingsRequest { ipAccessSettingsArn = arn }).ipAccessSettings!!
    }

    @Test
    fun `createIpAccessSettings sends every member`() = runBlocking {
        val arn = client.createIpAccessSettings(CreateIpAccessSettingsRequest {
            additionalEncryptionContext = mapOf("team" to "web")
            customerManagedKey = "key-1"
            description = "d"
            displayName = "n"
            ipRules = rules
            tags = listOf(Tag { key = "env"; value = "test" })
        }).ipAccessSettingsArn!!
        // The stored record is compared as a JSON tree, so key order does not matter. The rule
        // without a description has no description key, and tags use Key and Value.
        assertEquals(
            json.readTree("""{"additionalEncryptionContext":{"team":"web"},"customerManagedKey":"key-1","description":"d","displayName":"n",
                "ipRules":[{"description":"office","ipRange":"10.0.0.0/16"},{"ipRange":"192.168.1.1/32"}],
                "tags":[{"Key":"env","Value":"test"}],"ipAccessSettingsArn":"$arn"}"""),
            service.resource("ipAccessSettings", arn),
        )
    }

    @Test
    fun `getIpAccessSettings gives back the IP rules as stored, through an ARN holding a slash`() {
        val arn = create()
        assertTrue("/" in arn)
        val settings = get(arn)
        assertEquals(arn, settings.ipAccessSettingsArn)
        assertEquals("ips", settings.displayName)
        // The fetched rules equal the ones sent, in the same order.
        assertEquals(rules, settings.ipRules)
        assertEquals(emptyList(), settings.associatedPortalArns)
        assertEquals("arn:aws:kms:us-east-1:1:key/k-ip", settings.customerManagedKey)
        assertEquals(mapOf("team" to "blue", "env" to "qa"), settings.additionalEncryptionContext)
    }

    @Test
    fun `updateIpAccessSettings changes the members sent and keeps the others`() = runBlocking {
        val arn = create()
        val newRules = listOf(IpRule { ipRange = "172.16.0.0/12" })
        // Only description and ipRules are sent, so displayName must stay as created.
        val updated = client.updateIpAccessSettings(UpdateIpAccessSettingsRequest {
            ipAccessSettingsArn = arn
            description = "now described"
            ipRules = newRules
        }).ipAccessSettings!!
        assertEquals("now described", updated.description)
        assertEquals("ips", updated.displayName)
        assertEquals(newRules, updated.ipRules)
        // The settings the update returns match a fresh get, which shows the change was stored.
        assertEquals(updated, get(arn))
        // The stored record holds no clientToken key after the update.
        assertNull(service.resource("ipAccessSettings", arn)!!.get("clientToken"))
    }

    @Test
    fun `deleteIpAccessSettings removes the resource`() = runBlocking {
        val arn = create()
        client.deleteIpAccessSettings(DeleteIpAccessSettingsRequest { ipAccessSettingsArn = arn })
        assertNull(service.resource("ipAccessSettings", arn))
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        Unit
    }

    @Test
    fun `disassociateIpAccessSettings takes the settings off the portal`() = runBlocking {
        val arn = create()
        // The portal is posted holding ipAccessSettingsArn, and that links it to the settings.
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/portals"))
            .POST(HttpRequest.BodyPublishers.ofString("""{"ipAccessSettingsArn":"$arn"}""")).build()
        val portal = json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).get("portalArn").asText()
        assertEquals(listOf(portal), get(arn).associatedPortalArns)
        client.disassociateIpAccessSettings(DisassociateIpAccessSettingsRequest { portalArn = portal })
        // Disassociation by portal clears that portal's ipAccessSettingsArn, while the settings
        // stay readable.
        assertNull(service.resource("portals", portal)!!.get("ipAccessSettingsArn"))
        assertEquals(emptyList(), get(arn).associatedPortalArns)
    }

    @Test
    fun `a quota or conflict error on create comes back as its modeled exception with its members`() {
        // Builds a 400 reply whose X-Amzn-ErrorType header names the error code and passes it to
        // create's deserializer. Any Exception is caught, so each caller checks the exact type
        // itself.
        fun answer(code: String, body: String): Exception {
            val response = HttpResponse(HttpStatusCode(400), Headers(mapOf("X-Amzn-ErrorType" to listOf(code))), HttpBody.fromBytes(body.toByteArray()))
            return assertFailsWith<Exception> {
                CreateIpAccessSettingsOperationDeserializer().deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), body.toByteArray())
            }
        }
        val quota = answer("ServiceQuotaExceededException",
            """{"message":"too many","quotaCode":"q-1","resourceId":"r-1","resourceType":"ipAccessSettings","serviceCode":"s-1"}""")
        // The cast fails the test with a ClassCastException if another type came back, and it
        // smart-casts quota for the member reads below.
        quota as ServiceQuotaExceededException
        // Every member of the quota error body is carried into the exception.
        assertEquals(listOf("too many", "q-1", "r-1", "ipAccessSettings", "s-1"),
            listOf(quota.message, quota.quotaCode, quota.resourceId, quota.resourceType, quota.serviceCode))
        assertEquals("ServiceQuotaExceededException", quota.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        val conflict = answer("ConflictException", """{"message":"in use"}""")
        // The exception is ConflictException itself, matched from the header code.
        assertEquals(ConflictException::class, conflict::class)
        assertEquals("in use", conflict.message)
    }

    @Test
    fun `a null ARN is refused before anything is sent`() = runBlocking {
        // An update that has other members set but no ARN is still refused.
        assertFailsWith<IllegalArgumentException> { client.updateIpAccessSettings(UpdateIpAccessSettingsRequest { displayName = "x" }) }
        assertFailsWith<IllegalArgumentException> { client.deleteIpAccessSettings(DeleteIpAccessSettingsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.disassociateIpAccessSettings(DisassociateIpAccessSettingsRequest {}) }
        Unit
    }
}
