/*
 * Runs the client's session-logger operations against the service from StandIn().start(). Loggers
 * and portals are made by raw POSTs through make; each is then read, listed, updated, associated
 * or deleted through WorkSpacesWebClient. Checks cover the nested S3 log configuration and the
 * eventFilter union, comparing model objects with the JSON the service holds. One service and
 * client serve every test, so list checks look only at the loggers a test made.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AssociateSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.Event
import aws.sdk.kotlin.services.workspacesweb.model.EventFilter
import aws.sdk.kotlin.services.workspacesweb.model.FolderStructure
import aws.sdk.kotlin.services.workspacesweb.model.GetSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionLoggersRequest
import aws.sdk.kotlin.services.workspacesweb.model.LogFileFormat
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.S3LogConfiguration
import aws.sdk.kotlin.services.workspacesweb.model.SessionLogger
import aws.sdk.kotlin.services.workspacesweb.model.UpdateSessionLoggerRequest
import aws.sdk.kotlin.services.workspacesweb.model.WorkSpacesWebException
import aws.smithy.kotlin.runtime.time.Instant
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
class SessionLoggerTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()
    /**
     * One S3 configuration JSON, used both in request bodies and as the expected stored value.
     */
    private val s3 = """{"bucket":"logs","bucketOwner":"123","folderStructure":"Flat","keyPrefix":"p/","logFileFormat":"JSONLines"}"""

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    /** Makes a resource on the stand-in, as its own collection route takes it. */
    private fun make(collection: String, body: String): String {
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/$collection")).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        // The value of the first field of the JSON answer is taken as the ARN, whatever that field
        // is named, so the same helper serves loggers and portals.
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).properties().first().value.asText()
    }

    /**
     * By default the logger gets the S3 configuration and the "all" event filter.
     */
    private fun makeLogger(body: String = """{"logConfiguration":{"s3":$s3},"eventFilter":{"all":{}}}"""): String = make("sessionLoggers", body)

    private fun get(arn: String): SessionLogger = runBlocking {
        client.getSessionLogger(GetSessionLoggerRequest { sessionLoggerArn = arn }).sessionLogger!!
    }

    @Test
    fun `associateSessionLogger sets the logger on the portal`() = runBlocking {
        val arn = makeLogger()
        val portal = make("portals", "{}")
        val answer = client.associateSessionLogger(AssociateSessionLoggerRequest { portalArn = portal; sessionLoggerArn = arn })
        assertEquals(portal, answer.portalArn)
        assertEquals(arn, answer.sessionLoggerArn)
        // Association writes the logger's ARN onto the stored portal.
        assertEquals(arn, service.resource("portals", portal)!!.get("sessionLoggerArn").asText())
        // The logger's associatedPortalArns is worked out from the portals that reference it.
        assertEquals(listOf(portal), get(arn).associatedPortalArns)
    }

    @Test
    fun `getSessionLogger reads every member back through an ARN holding a slash`() {
        // A creationDate of 1700000000.5 reads back as 1_700_000_000 s plus 500_000_000 ns, and
        // the null in "include" must be dropped.
        val arn = makeLogger("""{"displayName":"main","creationDate":1700000000.5,"customerManagedKey":"key-1",
            "additionalEncryptionContext":{"team":"web"},"eventFilter":{"include":["WebsiteInteract",null]},"logConfiguration":{"s3":$s3}}""")
        val logger = get(arn)
        assertEquals(arn, logger.sessionLoggerArn)
        assertEquals("main", logger.displayName)
        assertEquals(Instant.fromEpochSeconds(1_700_000_000, 500_000_000), logger.creationDate)
        assertEquals("key-1", logger.customerManagedKey)
        assertEquals(mapOf("team" to "web"), logger.additionalEncryptionContext)
        // Only WebsiteInteract remains once the null element is skipped.
        assertEquals(EventFilter.Include(listOf(Event.fromValue("WebsiteInteract"))), logger.eventFilter)
        val expected = S3LogConfiguration {
            bucket = "logs"; bucketOwner = "123"; keyPrefix = "p/"
            folderStructure = FolderStructure.fromValue("Flat"); logFileFormat = LogFileFormat.fromValue("JSONLines")
        }
        assertEquals(expected, logger.logConfiguration!!.s3)
        // No portal references this logger, and the list is empty rather than null.
        assertEquals(emptyList(), logger.associatedPortalArns)
    }

    @Test
    fun `listSessionLoggers pages with maxResults and nextToken`() = runBlocking {
        // The first logger has a displayName but no eventFilter; both are made after any loggers
        // from earlier tests.
        val made = listOf(makeLogger("""{"displayName":"a","logConfiguration":{"s3":$s3}}"""), makeLogger())
        val seen = mutableListOf<String>()
        var token: String? = null
        // do-while sends the first request with a null token, then follows nextToken until none is
        // returned.
        do {
            val page = client.listSessionLoggers(ListSessionLoggersRequest { maxResults = 1; nextToken = token })
            // With maxResults 1, every page, the last included, holds exactly one logger.
            assertEquals(1, page.sessionLoggers!!.size)
            seen += page.sessionLoggers!!.map { it.sessionLoggerArn!! }
            token = page.nextToken
        } while (token != null)
        // The two just made are the last two listed, so listing follows creation order.
        assertEquals(made, seen.takeLast(2))
        // A summary carries displayName and the nested S3 configuration.
        val first = client.listSessionLoggers(ListSessionLoggersRequest {}).sessionLoggers!!.single { it.sessionLoggerArn == made[0] }
        assertEquals("a", first.displayName)
        assertEquals("logs", first.logConfiguration!!.s3!!.bucket)
    }

    @Test
    fun `updateSessionLogger sends the members set and answers with the stored logger`() = runBlocking {
        val arn = makeLogger()
        val include = EventFilter.Include(listOf(Event.fromValue("FileDownload"), Event.fromValue("TabOpen")))
        // Only displayName and eventFilter are sent.
        val updated = client.updateSessionLogger(UpdateSessionLoggerRequest { sessionLoggerArn = arn; displayName = "renamed"; eventFilter = include })
            .sessionLogger!!
        assertEquals("renamed", updated.displayName)
        assertEquals(include, updated.eventFilter)
        val stored = service.resource("sessionLoggers", arn)!!
        // An Include filter is stored as an object with a single "include" key holding the raw
        // event strings.
        assertEquals(json.readTree("""{"include":["FileDownload","TabOpen"]}"""), stored.get("eventFilter"))
        // logConfiguration was not sent, so the stored one is kept.
        assertEquals(json.readTree(s3), stored.get("logConfiguration").get("s3"))
    }

    @Test
    fun `deleteSessionLogger removes the logger`() = runBlocking {
        val arn = makeLogger()
        client.deleteSessionLogger(DeleteSessionLoggerRequest { sessionLoggerArn = arn })
        assertNull(service.resource("sessionLoggers", arn))
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        Unit
    }

    @Test
    fun `logConfiguration and the all filter round trip, optional members left out`() = runBlocking {
        // A logger with nothing set, so the update below decides every stored member.
        val arn = makeLogger("{}")
        // keyPrefix and bucketOwner are left unset to show optional members are left out of the
        // JSON.
        val sent = S3LogConfiguration { bucket = "b"; folderStructure = FolderStructure.fromValue("NestedByDate"); logFileFormat = LogFileFormat.fromValue("Json") }
        client.updateSessionLogger(UpdateSessionLoggerRequest { sessionLoggerArn = arn; eventFilter = EventFilter.All; logConfiguration { s3 = sent } })
        // Unset members are absent from the stored JSON, not null, and EventFilter.All is stored
        // as {"all":{}}.
        assertEquals(
            json.readTree("""{"eventFilter":{"all":{}},"logConfiguration":{"s3":{"bucket":"b","folderStructure":"NestedByDate","logFileFormat":"Json"}},"sessionLoggerArn":"$arn"}"""),
            service.resource("sessionLoggers", arn),
        )
        val read = get(arn)
        assertEquals(sent, read.logConfiguration!!.s3)
        assertEquals(EventFilter.All, read.eventFilter)
    }

    @Test
    fun `an S3 configuration lacking required members still reads with placeholders, and an unknown filter is SdkUnknown`() {
        val logger = get(makeLogger("""{"logConfiguration":{"s3":{"keyPrefix":"k"}},"eventFilter":{"later":true}}"""))
        val s3 = logger.logConfiguration!!.s3!!
        // A missing bucket reads as "", and missing enums read as SdkUnknown("no value provided")
        // instead of failing the read.
        assertEquals("", s3.bucket)
        assertEquals("k", s3.keyPrefix)
        assertEquals(FolderStructure.SdkUnknown("no value provided"), s3.folderStructure)
        assertEquals(LogFileFormat.SdkUnknown("no value provided"), s3.logFileFormat)
        // The unknown union key "later" reads as the EventFilter.SdkUnknown object, which keeps no
        // name or value.
        assertEquals(EventFilter.SdkUnknown, logger.eventFilter)
    }

    @Test
    fun `errors come back as the modeled exception where the operation has one, else as the base one`() = runBlocking {
        val missing = "arn:aws:workspaces-web:us-east-1:123456789012:sessionLogger/none"
        // A real portal, so only the logger ARN is missing.
        val portal = make("portals", "{}")
        assertFailsWith<ResourceNotFoundException> { client.associateSessionLogger(AssociateSessionLoggerRequest { portalArn = portal; sessionLoggerArn = missing }) }
        assertFailsWith<ResourceNotFoundException> { client.updateSessionLogger(UpdateSessionLoggerRequest { sessionLoggerArn = missing; displayName = "x" }) }
        // Delete has no branch for ResourceNotFoundException: that code is unknown to it.
        val unknown = assertFailsWith<WorkSpacesWebException> { client.deleteSessionLogger(DeleteSessionLoggerRequest { sessionLoggerArn = missing }) }
        // Exactly the base class; a modeled subclass would also satisfy assertFailsWith.
        assertEquals(WorkSpacesWebException::class, unknown::class)
        // The message from the error answer is passed through unchanged.
        assertEquals("sessionLogger $missing not found", unknown.message)
    }

    @Test
    fun `a null or relative ARN is refused before anything is sent`() = runBlocking {
        // portalArn is unset here, which is refused even though sessionLoggerArn is set.
        assertFailsWith<IllegalArgumentException> { client.associateSessionLogger(AssociateSessionLoggerRequest { sessionLoggerArn = "a" }) }
        assertFailsWith<IllegalArgumentException> { client.getSessionLogger(GetSessionLoggerRequest {}) }
        // An ARN holding a ".." path segment is refused with IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { client.getSessionLogger(GetSessionLoggerRequest { sessionLoggerArn = "a/../b" }) }
        assertFailsWith<IllegalArgumentException> { client.updateSessionLogger(UpdateSessionLoggerRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.deleteSessionLogger(DeleteSessionLoggerRequest {}) }
        // Unit keeps the test's return type void, as JUnit Jupiter requires.
        Unit
    }
}
