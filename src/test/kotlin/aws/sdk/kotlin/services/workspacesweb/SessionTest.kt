/*
 * Runs the client's getSession and listSessions against the service from StandIn().start(), and
 * serializes a list request without sending it. Portals and their sessions are made by raw POSTs
 * through post and portalWith. The client then reads the sessions back, filtered, sorted and
 * paged. Each test makes its own portal, so the session lists it checks hold only its own
 * sessions.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.GetSessionRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListSessionsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.Session
import aws.sdk.kotlin.services.workspacesweb.model.SessionSortBy
import aws.sdk.kotlin.services.workspacesweb.model.SessionStatus
import aws.sdk.kotlin.services.workspacesweb.model.ValidationException
import aws.sdk.kotlin.services.workspacesweb.serde.ListSessionsOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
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
class SessionTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    /** Makes a resource on the stand-in by a POST of its JSON, as the client cannot. */
    private fun post(path: String, body: String): JsonNode {
        val request = HttpRequest.newBuilder(URI.create(service.endpointUrl + path)).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body())
    }

    /** A new portal with [sessions] made for it; answers (portal ARN, portal id). */
    private fun portalWith(vararg sessions: String): Pair<String, String> {
        val arn = post("/portals", "{}").get("portalArn").asText()
        // The portal id is the text after the ARN's last '/'; sessions are posted under that id.
        val id = arn.substringAfterLast('/')
        sessions.forEach { post("/portals/$id/sessions", it) }
        return arn to id
    }

    @Test
    fun `getSession reads back what was stored, timestamps in epoch seconds`() = runBlocking {
        // The unmodeled "extra" key must be ignored; startTime is fractional and endTime whole
        // epoch seconds.
        val (arn, id) = portalWith("""{"sessionId":"s/1","username":"ann","status":"Active","startTime":1700000000.5,"endTime":1700003600,"extra":[1]}""")
        val session = client.getSession(GetSessionRequest { portalId = id; sessionId = "s/1" }).session
        // portalArn comes back filled in even though the session body never set it.
        assertEquals(Session {
            portalArn = arn; sessionId = "s/1"; username = "ann"; status = SessionStatus.Active
            startTime = Instant.fromEpochSeconds(1700000000, 500_000_000); endTime = Instant.fromEpochSeconds(1700003600)
        }, session)
    }

    @Test
    fun `listSessions filters by status, username and sessionId, sorts and pages`() = runBlocking {
        // Start times are 30, 10 and 20.25, giving distinct orders when sorted.
        val (_, id) = portalWith(
            """{"sessionId":"a","username":"ann","status":"Active","startTime":30}""",
            """{"sessionId":"b","username":"bob","status":"Terminated","startTime":10}""",
            """{"sessionId":"c","username":"c d+e/f","status":"Active","startTime":20.25}""",
        )
        suspend fun ids(block: ListSessionsRequest.Builder.() -> Unit) =
            client.listSessions(ListSessionsRequest { portalId = id; block() }).sessions!!.map { it.sessionId }
        // Unsorted results keep creation order: a, then c.
        assertEquals(listOf("a", "c"), ids { status = SessionStatus.Active })
        // The username with a space, '+' and '/' matches exactly, so it reaches the service
        // unchanged.
        assertEquals(listOf("c"), ids { username = "c d+e/f" })
        assertEquals(listOf("b"), ids { sessionId = "b" })
        // Ascending by start time: b at 10, c at 20.25, a at 30.
        assertEquals(listOf("b", "c", "a"), ids { sortBy = SessionSortBy.StartTimeAscending })

        val first = client.listSessions(ListSessionsRequest { portalId = id; sortBy = SessionSortBy.StartTimeDescending; maxResults = 2 })
        // Descending with maxResults 2 gives a at 30 and c at 20.25, leaving b for the next page.
        assertEquals(listOf("a", "c"), first.sessions!!.map { it.sessionId })
        // 20.25 seconds reads back as 20 s plus 250_000_000 ns.
        assertEquals(Instant.fromEpochSeconds(20, 250_000_000), first.sessions!![1].startTime)
        // The second page repeats the sort but not maxResults; b is all that is left, so nextToken
        // is null.
        val rest = client.listSessions(ListSessionsRequest { portalId = id; sortBy = SessionSortBy.StartTimeDescending; nextToken = first.nextToken })
        assertEquals(listOf("b"), rest.sessions!!.map { it.sessionId })
        assertNull(rest.nextToken)
    }

    @Test
    fun `only the query parameters that are set are sent, percent-encoded`() {
        fun url(request: ListSessionsRequest) = ListSessionsOperationSerializer().serialize(ExecutionContext(), request).url
        val all = url(ListSessionsRequest {
            portalId = "p/1"; maxResults = 5; nextToken = "t=1&"; sessionId = "s 1"
            sortBy = SessionSortBy.StartTimeAscending; status = SessionStatus.Terminated; username = "a+b@c"
        })
        // The '/' in the portalId label is encoded as %2F, so it stays one path segment.
        assertEquals("/portals/p%2F1/sessions", all.path.encoded)
        // Parameters come in name order; '=' becomes %3D, '&' %26, a space %20 rather than '+',
        // '+' %2B and '@' %40.
        assertEquals("maxResults=5&nextToken=t%3D1%26&sessionId=s%201&sortBy=StartTimeAscending&status=Terminated&username=a%2Bb%40c", all.parameters.encoded)
        // With only the path label set, the query string is empty.
        assertEquals("", url(ListSessionsRequest { portalId = "p" }).parameters.encoded)
    }

    @Test
    fun `errors come back as the modeled exception, and null labels are refused`() = runBlocking {
        val (_, id) = portalWith()
        val noSession = assertFailsWith<ResourceNotFoundException> { client.getSession(GetSessionRequest { portalId = id; sessionId = "none" }) }
        assertEquals("session none not found", noSession.message)
        // An unknown portal id answers ResourceNotFoundException from listSessions as well.
        assertFailsWith<ResourceNotFoundException> { client.listSessions(ListSessionsRequest { portalId = "none" }) }
        // The unknown sortBy "Name" is sent as its raw string and answers a ValidationException.
        assertFailsWith<ValidationException> { client.listSessions(ListSessionsRequest { portalId = id; sortBy = SessionSortBy.fromValue("Name") }) }
        // A missing sessionId or portalId label throws IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { client.getSession(GetSessionRequest { portalId = id }) }
        assertFailsWith<IllegalArgumentException> { client.listSessions(ListSessionsRequest {}) }
        // Unit keeps the test's return type void, as JUnit Jupiter requires.
        Unit
    }
}
