/*
 * Checks the client's user access logging settings calls against a StandIn server shared by the
 * class. Covered: create, read, paged listing, update, delete, and linking to portals and
 * unlinking from them. Settings are made through the client with a default stream ARN, and portals
 * by posting an empty JSON object to the server's /portals route. Links are checked from both
 * sides: on the portal's stored record and on the associatedPortalArns that get() reads back. ARNs
 * that were never created check the not-found path, and requests missing an ARN check that the
 * client refuses them.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AssociateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.Tag
import aws.sdk.kotlin.services.workspacesweb.model.UpdateUserAccessLoggingSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.UserAccessLoggingSettings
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
class UserAccessLoggingSettingsTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()
    /**
     * The default stream for create(). The listing test appends -0, -1 and -2 to tell its three
     * resources apart.
     */
    private val stream = "arn:aws:kinesis:us-east-1:123456789012:stream/amazon-workspaces-web-logs"

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    private fun create(streamArn: String = stream): String = runBlocking {
        // The !! makes a reply without an ARN fail the calling test.
        client.createUserAccessLoggingSettings(CreateUserAccessLoggingSettingsRequest { kinesisStreamArn = streamArn }).userAccessLoggingSettingsArn!!
    }

    private fun get(arn: String): UserAccessLoggingSettings = runBlocking {
        client.getUserAccessLoggingSettings(GetUserAccessLoggingSettingsRequest { userAccessLoggingSettingsArn = arn }).userAccessLoggingSettings!!
    }

    /** Makes a portal on the stand-in, as its own collection route takes it. */
    private fun createPortal(): String {
        // The body is {}, so the new portal starts with no settings linked.
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/portals")).POST(HttpRequest.BodyPublishers.ofString("{}")).build()
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).get("portalArn").asText()
    }

    @Test
    fun `createUserAccessLoggingSettings sends the stream ARN and the tags`() = runBlocking {
        val arn = client.createUserAccessLoggingSettings(CreateUserAccessLoggingSettingsRequest {
            kinesisStreamArn = stream
            tags = listOf(Tag { key = "env"; value = "test" })
        }).userAccessLoggingSettingsArn!!
        // The whole stored record is compared, so the server must keep no extra fields. Tag
        // members are written as Key and Value, while the others stay camelCase.
        assertEquals(
            json.readTree("""{"kinesisStreamArn":"$stream","tags":[{"Key":"env","Value":"test"}],"userAccessLoggingSettingsArn":"$arn"}"""),
            service.resource("userAccessLoggingSettings", arn),
        )
    }

    @Test
    fun `getUserAccessLoggingSettings reads back what was stored, through an ARN holding a slash`() {
        val arn = create()
        // The ARN holds a slash, and the get must carry it intact for the lookup to find the
        // resource.
        assertTrue("/" in arn)
        // With no portal linked, associatedPortalArns must read back as an empty list rather than
        // null.
        assertEquals(UserAccessLoggingSettings { userAccessLoggingSettingsArn = arn; kinesisStreamArn = stream; associatedPortalArns = emptyList() }, get(arn))
    }

    @Test
    fun `listUserAccessLoggingSettings pages with maxResults and nextToken`() = runBlocking {
        // The List index gives each resource its own stream, ending in -0, -1 and -2.
        val made = List(3) { create("$stream-$it") }
        val seen = mutableListOf<String>()
        var token: String? = null
        do {
            val page = client.listUserAccessLoggingSettings(ListUserAccessLoggingSettingsRequest { maxResults = 2; nextToken = token })
            // No page may exceed the requested maxResults of 2.
            assertTrue(page.userAccessLoggingSettings!!.size <= 2)
            // Only this test's ARNs are kept, since other tests may have left settings on the
            // shared server.
            page.userAccessLoggingSettings!!.filter { it.userAccessLoggingSettingsArn in made }.forEach {
                // indexOf recovers the suffix. For example, the ARN at index 1 must carry the
                // stream ending in -1.
                assertEquals(stream + "-" + made.indexOf(it.userAccessLoggingSettingsArn), it.kinesisStreamArn)
                seen += it.userAccessLoggingSettingsArn!!
            }
            token = page.nextToken
        } while (token != null)
        // Equality, not containment: the pages must yield the three ARNs in creation order, with
        // none repeated or skipped.
        assertEquals(made, seen)
    }

    @Test
    fun `updateUserAccessLoggingSettings sets the new stream and answers with the settings`() = runBlocking {
        val arn = create()
        val updated = client.updateUserAccessLoggingSettings(UpdateUserAccessLoggingSettingsRequest {
            userAccessLoggingSettingsArn = arn
            kinesisStreamArn = "$stream-2"
        }).userAccessLoggingSettings!!
        assertEquals(arn, updated.userAccessLoggingSettingsArn)
        assertEquals("$stream-2", updated.kinesisStreamArn)
        // Reading again shows the server stored the new stream, not just echoed it in the reply.
        assertEquals("$stream-2", get(arn).kinesisStreamArn)
    }

    @Test
    fun `deleteUserAccessLoggingSettings removes the resource`() = runBlocking {
        val arn = create()
        client.deleteUserAccessLoggingSettings(DeleteUserAccessLoggingSettingsRequest { userAccessLoggingSettingsArn = arn })
        assertNull(service.resource("userAccessLoggingSettings", arn))
        // The helper's !! is not reached, because the client throws on the not-found reply first.
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        Unit
    }

    @Test
    fun `associateUserAccessLoggingSettings puts the settings on the portal, which the settings then report`() = runBlocking {
        val arn = create()
        val portal = createPortal()
        val answer = client.associateUserAccessLoggingSettings(AssociateUserAccessLoggingSettingsRequest {
            portalArn = portal
            userAccessLoggingSettingsArn = arn
        })
        assertEquals(portal, answer.portalArn)
        assertEquals(arn, answer.userAccessLoggingSettingsArn)
        // The portal's stored record now names the settings.
        assertEquals(arn, service.resource("portals", portal)!!.get("userAccessLoggingSettingsArn").asText())
        // The settings must report the portal as well, so the server derives associatedPortalArns
        // from the portal records.
        assertEquals(listOf(portal), get(arn).associatedPortalArns)
    }

    @Test
    fun `disassociateUserAccessLoggingSettings takes the settings off the portal`() = runBlocking {
        val arn = create()
        val portal = createPortal()
        client.associateUserAccessLoggingSettings(AssociateUserAccessLoggingSettingsRequest { portalArn = portal; userAccessLoggingSettingsArn = arn })
        client.disassociateUserAccessLoggingSettings(DisassociateUserAccessLoggingSettingsRequest { portalArn = portal })
        // The field must be absent, because get returns null only for a missing field and a JSON
        // null would give a NullNode.
        assertNull(service.resource("portals", portal)!!.get("userAccessLoggingSettingsArn"))
        // Once unlinked, the settings report an empty list, not null.
        assertEquals(emptyList(), get(arn).associatedPortalArns)
    }

    @Test
    fun `errors come back as the modeled exception`() = runBlocking {
        // A missing kinesisStreamArn is not caught as IllegalArgumentException. It comes back as a
        // modeled ValidationException with this message.
        val invalid = assertFailsWith<ValidationException> { client.createUserAccessLoggingSettings(CreateUserAccessLoggingSettingsRequest {}) }
        assertEquals("kinesisStreamArn is required", invalid.message)
        // This ARN is well formed but was never created.
        val missing = "arn:aws:workspaces-web:us-east-1:123456789012:userAccessLoggingSettings/none"
        assertFailsWith<ResourceNotFoundException> {
            // Update must check that the resource exists and report not found, rather than create
            // it.
            client.updateUserAccessLoggingSettings(UpdateUserAccessLoggingSettingsRequest { userAccessLoggingSettingsArn = missing; kinesisStreamArn = stream })
        }
        assertFailsWith<ResourceNotFoundException> {
            // createPortal runs first inside the lambda, so the portal exists and not found can
            // only be about the settings ARN.
            client.associateUserAccessLoggingSettings(AssociateUserAccessLoggingSettingsRequest { portalArn = createPortal(); userAccessLoggingSettingsArn = missing })
        }
        Unit
    }

    @Test
    fun `a null ARN is refused before anything is sent`() = runBlocking {
        assertFailsWith<IllegalArgumentException> { client.getUserAccessLoggingSettings(GetUserAccessLoggingSettingsRequest {}) }
        // kinesisStreamArn is set, but the missing settings ARN alone is enough to be refused.
        assertFailsWith<IllegalArgumentException> { client.updateUserAccessLoggingSettings(UpdateUserAccessLoggingSettingsRequest { kinesisStreamArn = stream }) }
        // Both ARNs are null here.
        assertFailsWith<IllegalArgumentException> { client.associateUserAccessLoggingSettings(AssociateUserAccessLoggingSettingsRequest {}) }
        Unit
    }
}
