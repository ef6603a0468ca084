/*
 * Exercises the client's data protection settings calls against the service that StandIn().start()
 * returns, which lives for the whole class. Settings are created by a plain HTTP POST of raw JSON.
 * This lets the tests store shapes such as null array entries, or a custom pattern missing its
 * name and regex, and then read them back through the client's get and list calls.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.DataProtectionSettings
import aws.sdk.kotlin.services.workspacesweb.model.DeleteDataProtectionSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetDataProtectionSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListDataProtectionSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.RedactionPlaceHolderType
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.ValidationException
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
class DataProtectionSettingsTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    /** Makes data protection settings on the stand-in, as its own collection route takes them. */
    private fun create(body: String): String {
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/dataProtectionSettings")).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).get("dataProtectionSettingsArn").asText()
    }

    private fun get(arn: String): DataProtectionSettings = runBlocking {
        client.getDataProtectionSettings(GetDataProtectionSettingsRequest { dataProtectionSettingsArn = arn }).dataProtectionSettings!!
    }

    @Test
    fun `getDataProtectionSettings reads back the stored redaction patterns, through an ARN holding a slash`() {
        // The raw string holds \\d, which JSON reads as \d, so the stored regex is \d{6}, the same
        // text the escaped Kotlin string "\\d{6}" gives below. The middle array entry is a JSON
        // null.
        val arn = create("""{"displayName":"pii","inlineRedactionConfiguration":{"globalConfidenceLevel":2,"inlineRedactionPatterns":[
            {"customPattern":{"patternName":"id","patternRegex":"\\d{6}","patternDescription":"ids","keywordRegex":"id"},
             "redactionPlaceHolder":{"redactionPlaceHolderType":"CustomText","redactionPlaceHolderText":"[id]"}},
            null,
            {"builtInPatternId":"x","redactionPlaceHolder":{"redactionPlaceHolderType":"CustomText"}}]}}""")
        assertTrue("/" in arn)
        val settings = get(arn)
        assertEquals(arn, settings.dataProtectionSettingsArn)
        assertEquals("pii", settings.displayName)
        val patterns = settings.inlineRedactionConfiguration!!.inlineRedactionPatterns!!
        // The null entry is dropped, so three stored entries give two patterns.
        assertEquals(2, patterns.size)
        val (custom, builtIn) = patterns
        val pattern = custom.customPattern!!
        assertEquals(listOf("id", "\\d{6}", "ids", "id"), listOf(pattern.patternName, pattern.patternRegex, pattern.patternDescription, pattern.keywordRegex))
        assertEquals(RedactionPlaceHolderType.fromValue("CustomText"), custom.redactionPlaceHolder!!.redactionPlaceHolderType)
        assertEquals("[id]", custom.redactionPlaceHolder!!.redactionPlaceHolderText)
        assertNull(builtIn.customPattern)
        // A placeholder stored with only its type reads back with a null text.
        assertNull(builtIn.redactionPlaceHolder!!.redactionPlaceHolderText)
    }

    @Test
    fun `listDataProtectionSettings pages through the summaries`() = runBlocking {
        val made = listOf(create("""{"displayName":"a"}"""), create("""{"displayName":"b"}"""))
        // maxResults = 1 forces one summary per page, and the loop follows nextToken until it is
        // null, gathering every page.
        val first = client.listDataProtectionSettings(ListDataProtectionSettingsRequest { maxResults = 1 })
        assertEquals(1, first.dataProtectionSettings!!.size)
        val all = first.dataProtectionSettings!!.toMutableList()
        var token = first.nextToken
        while (token != null) {
            val page = client.listDataProtectionSettings(ListDataProtectionSettingsRequest { maxResults = 1; nextToken = token })
            all += page.dataProtectionSettings!!
            token = page.nextToken
        }
        // Other tests share the service, so the summaries are narrowed to the two made here.
        // Comparing against made also shows that the pages keep creation order.
        val mine = all.filter { it.dataProtectionSettingsArn in made }
        assertEquals(made, mine.map { it.dataProtectionSettingsArn })
        assertEquals(listOf("a", "b"), mine.map { it.displayName })

        // A nextToken the service did not issue is refused with a ValidationException.
        val invalid = assertFailsWith<ValidationException> { client.listDataProtectionSettings(ListDataProtectionSettingsRequest { nextToken = "x" }) }
        assertEquals("invalid nextToken", invalid.message)
    }

    @Test
    fun `deleteDataProtectionSettings removes the resource`() = runBlocking {
        val arn = create("""{"displayName":"gone"}""")
        client.deleteDataProtectionSettings(DeleteDataProtectionSettingsRequest { dataProtectionSettingsArn = arn })
        // service.resource answers null once the record is gone.
        assertNull(service.resource("dataProtectionSettings", arn))
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        Unit
    }

    @Test
    fun `a custom pattern answered without its required name and regex gets empty ones from correctErrors`() {
        val arn = create("""{"inlineRedactionConfiguration":{"inlineRedactionPatterns":[{"customPattern":{"keywordRegex":"k"}}]}}""")
        val pattern = get(arn).inlineRedactionConfiguration!!.inlineRedactionPatterns!!.single().customPattern!!
        // patternName and patternRegex were absent from the stored body yet read back as empty
        // strings, while keywordRegex keeps the value that was sent.
        assertEquals("", pattern.patternName)
        assertEquals("", pattern.patternRegex)
        assertEquals("k", pattern.keywordRegex)
    }
}
