/*
 * Runs the client's browser-settings calls end to end against the service that StandIn().start()
 * returns, and also drives the generated serializers and deserializers directly. One service and
 * one client serve the whole class, so resources made by one test stay in place for later ones,
 * and stop closes both after all tests finish. Results are checked through the client and through
 * service.resource, which answers the JSON the service holds for a collection and an ARN. Portals
 * are made by a plain java.net.http POST rather than through the client.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.BrowserSettings
import aws.sdk.kotlin.services.workspacesweb.model.Category
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsResponse
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.Tag
import aws.sdk.kotlin.services.workspacesweb.model.ValidationException
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.sdk.kotlin.services.workspacesweb.serde.GetBrowserSettingsOperationDeserializer
import aws.sdk.kotlin.services.workspacesweb.serde.deserializeGetBrowserSettingsOperationBody
import aws.sdk.kotlin.services.workspacesweb.serde.serializeCreateBrowserSettingsOperationBody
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
class BrowserSettingsTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    /**
     * Creates settings with only the required browserPolicy and answers their ARN; the !! fails
     * the test if the reply has none.
     */
    private fun create(policy: String = "{}"): String = runBlocking {
        client.createBrowserSettings(CreateBrowserSettingsRequest { browserPolicy = policy }).browserSettingsArn!!
    }

    private fun get(arn: String): BrowserSettings = runBlocking {
        client.getBrowserSettings(GetBrowserSettingsRequest { browserSettingsArn = arn }).browserSettings!!
    }

    /** Makes a portal on the stand-in, as its own collection route takes it. */
    private fun createPortal(body: String): String {
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/portals")).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).get("portalArn").asText()
    }

    @Test
    fun `createBrowserSettings sends every member`() = runBlocking {
        val arn = client.createBrowserSettings(CreateBrowserSettingsRequest {
            browserPolicy = "{\"a\":1}"
            additionalEncryptionContext = mapOf("team" to "web")
            customerManagedKey = "key-1"
            tags = listOf(Tag { key = "env"; value = "test" })
            webContentFilteringPolicy { blockedCategories = listOf(Category.fromValue("Gambling")); allowedUrls = listOf("https://a.example") }
        }).browserSettingsArn!!
        // The expected text is parsed into a JSON tree before comparing, so key order and spacing
        // do not matter. Tags go out with the keys Key and Value, and browserPolicy stays an
        // escaped string rather than a nested object.
        val stored = service.resource("browserSettings", arn)!!
        assertEquals(
            json.readTree("""{"additionalEncryptionContext":{"team":"web"},"browserPolicy":"{\"a\":1}","customerManagedKey":"key-1",
                "tags":[{"Key":"env","Value":"test"}],"webContentFilteringPolicy":{"allowedUrls":["https://a.example"],"blockedCategories":["Gambling"]},
                "browserSettingsArn":"$arn"}"""),
            stored,
        )
    }

    @Test
    fun `getBrowserSettings reads back what was stored, through an ARN holding a slash`() = runBlocking {
        val arn = client.createBrowserSettings(CreateBrowserSettingsRequest {
            browserPolicy = "{}"
            additionalEncryptionContext = mapOf("k" to "v")
            webContentFilteringPolicy { blockedCategories = listOf(Category.fromValue("Gambling")); blockedUrls = listOf("b") }
        }).browserSettingsArn!!
        // The slash makes the get below confirm that an ARN holding one still reaches the right
        // resource.
        assertTrue("/" in arn)
        val settings = get(arn)
        assertEquals(arn, settings.browserSettingsArn)
        assertEquals("{}", settings.browserPolicy)
        assertEquals(mapOf("k" to "v"), settings.additionalEncryptionContext)
        // The category sent as fromValue("Gambling") reads back equal to
        // Category.SdkUnknown("Gambling").
        assertEquals(listOf(Category.SdkUnknown("Gambling")), settings.webContentFilteringPolicy!!.blockedCategories)
        assertEquals(listOf("b"), settings.webContentFilteringPolicy!!.blockedUrls)
        // No portal points at these settings, so associatedPortalArns comes back as an empty list,
        // not null.
        assertEquals(emptyList(), settings.associatedPortalArns)
    }

    @Test
    fun `deleteBrowserSettings removes the resource`() = runBlocking {
        val arn = create()
        client.deleteBrowserSettings(DeleteBrowserSettingsRequest { browserSettingsArn = arn })
        assertNull(service.resource("browserSettings", arn))
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        Unit
    }

    @Test
    fun `disassociateBrowserSettings takes the settings off the portal`() = runBlocking {
        val arn = create()
        // The portal is created already holding browserSettingsArn, and that is what makes the
        // service list it in the settings' associatedPortalArns.
        val portal = createPortal("""{"browserSettingsArn":"$arn"}""")
        assertEquals(listOf(portal), get(arn).associatedPortalArns)
        client.disassociateBrowserSettings(DisassociateBrowserSettingsRequest { portalArn = portal })
        // Disassociation is keyed by the portal alone and clears that portal's browserSettingsArn.
        // The settings remain, as the get below shows.
        assertNull(service.resource("portals", portal)!!.get("browserSettingsArn"))
        assertEquals(emptyList(), get(arn).associatedPortalArns)
    }

    @Test
    fun `errors come back as the modeled exception, else as the base one`() = runBlocking {
        val missing = "arn:aws:workspaces-web:us-east-1:123456789012:browserSettings/none"
        // A get on an ARN the service does not hold maps to ResourceNotFoundException. The
        // service's message is kept, and so is its error code in sdkErrorMetadata.
        val notFound = assertFailsWith<ResourceNotFoundException> { get(missing) }
        assertEquals("browserSettings $missing not found", notFound.message)
        assertEquals("ResourceNotFoundException", notFound.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // The empty request is still sent, and the service's refusal comes back as
        // ValidationException.
        val invalid = assertFailsWith<ValidationException> { client.createBrowserSettings(CreateBrowserSettingsRequest {}) }
        assertEquals("browserPolicy is required", invalid.message)

        // Delete has no branch for ResourceNotFoundException: that code is unknown to it.
        val unknown = assertFailsWith<WorkSpacesWebException> { client.deleteBrowserSettings(DeleteBrowserSettingsRequest { browserSettingsArn = missing }) }
        // An exact class comparison shows that the base exception itself came back, not a
        // subclass.
        assertEquals(WorkSpacesWebException::class, unknown::class)
        assertEquals("browserSettings $missing not found", unknown.message)
    }

    @Test
    fun `without the error type header the body names the error, and a body that is not JSON fails to parse`() {
        // Builds a 400 reply with no headers and feeds it straight to the get deserializer, so the
        // error code can only come from the body.
        fun answer(body: String): Exception {
            val response = HttpResponse(HttpStatusCode(400), Headers(), HttpBody.fromBytes(body.toByteArray()))
            return assertFailsWith<WorkSpacesWebException> {
                GetBrowserSettingsOperationDeserializer().deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), body.toByteArray())
            }
        }
        // The __type value carries a namespace before '#', and it is still matched to
        // ValidationException.
        val fromBody = answer("""{"__type":"namespace#ValidationException","message":"bad"}""")
        assertEquals(ValidationException::class, fromBody::class)
        assertEquals("bad", fromBody.message)
        // A non-JSON body gives a base WorkSpacesWebException carrying this parse-failure message.
        assertEquals("Failed to parse response as 'restJson1' error", answer("<html>").message)
    }

    @Test
    fun `a null ARN is refused before anything is sent`() = runBlocking {
        assertFailsWith<IllegalArgumentException> { client.getBrowserSettings(GetBrowserSettingsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.deleteBrowserSettings(DeleteBrowserSettingsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.disassociateBrowserSettings(DisassociateBrowserSettingsRequest {}) }
        Unit
    }

    @Test
    fun `the body leaves null members out and always carries an idempotency token`() {
        fun body(request: CreateBrowserSettingsRequest) = json.readTree(serializeCreateBrowserSettingsOperationBody(ExecutionContext(), request))
        val request = CreateBrowserSettingsRequest { browserPolicy = "{}" }
        val first = body(request)
        // Only the set member and clientToken appear, in this order; unset members are left out
        // rather than written as null.
        assertEquals(listOf("browserPolicy", "clientToken"), first.fieldNames().asSequence().toList())
        // Two serializations of one token-less request carry different tokens, so a fresh token is
        // made each time unless one is set.
        assertTrue(first.get("clientToken").asText() != body(request).get("clientToken").asText())
        assertEquals("mine", body(request.copy { clientToken = "mine" }).get("clientToken").asText())
        // The stand-in answers a repeated token with the same resource.
        val again = CreateBrowserSettingsRequest { browserPolicy = "{}"; clientToken = "same" }
        // Two creates with the same token give equal responses, and so the same ARN.
        runBlocking { assertEquals(client.createBrowserSettings(again), client.createBrowserSettings(again)) }
    }

    @Test
    fun `JSON nulls and unknown keys are skipped when reading`() {
        val builder = GetBrowserSettingsResponse.Builder()
        // The body mixes JSON nulls, unknown keys (extra, more) and nested unknown values, and all
        // of these are passed over without error.
        deserializeGetBrowserSettingsOperationBody(builder, """{"browserSettings":{"browserSettingsArn":"a","browserPolicy":null,
            "associatedPortalArns":["p",null],"additionalEncryptionContext":{"k":"v","n":null},"extra":{"x":[1,{"y":2}]},
            "webContentFilteringPolicy":{"blockedCategories":["c",null]}},"more":true}""".toByteArray())
        val settings = builder.build().browserSettings!!
        assertEquals("a", settings.browserSettingsArn)
        assertNull(settings.browserPolicy)
        // Null list elements and null map values are dropped: ["p",null] gives [p], and
        // {"k":"v","n":null} gives only k to v.
        assertEquals(listOf("p"), settings.associatedPortalArns)
        assertEquals(mapOf("k" to "v"), settings.additionalEncryptionContext)
        assertEquals(listOf(Category.fromValue("c")), settings.webContentFilteringPolicy!!.blockedCategories)
    }
}
