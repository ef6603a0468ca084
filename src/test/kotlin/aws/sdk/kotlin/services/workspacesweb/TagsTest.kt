/*
 * Checks the client's tagging calls against a StandIn server that is started once for the whole
 * class. Results are checked through the client and also by reading the server's stored JSON with
 * resource(collection, arn). The PER_CLASS lifecycle lets one server and one client serve every
 * test, and it lets the non-static @AfterAll method close them. The helpers wrap the suspending
 * calls in runBlocking so a test can build its fixtures in plain code. Each test makes its own
 * resource, so no test relies on what another left behind.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.CreateIpAccessSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.Tag
import aws.sdk.kotlin.services.workspacesweb.model.TagResourceRequest
import aws.sdk.kotlin.services.workspacesweb.model.TooManyTagsException
import aws.sdk.kotlin.services.workspacesweb.model.UntagResourceRequest
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import standin.StandIn
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class TagsTest {
    /**
     * Property initializers run in order, so the server must be declared before the client, which
     * reads its endpointUrl.
     */
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    private fun tag(key: String, value: String) = Tag { this.key = key; this.value = value }

    /**
     * Returns the new ARN. The !! turns a reply without an ARN into a NullPointerException, which
     * fails the calling test.
     */
    private fun ipAccessSettings(vararg tags: Tag): String = runBlocking {
        client.createIpAccessSettings(CreateIpAccessSettingsRequest { this.tags = tags.toList() }).ipAccessSettingsArn!!
    }

    private fun list(arn: String): List<Tag> = runBlocking {
        client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags!!
    }

    @Test
    fun `tagResource adds to the tags the create sent, a key already there takes the new value`() = runBlocking {
        val arn = ipAccessSettings(tag("env", "test"), tag("team", "web"))
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = listOf(tag("env", "prod"), tag("owner", "me")) })
        // Expected order: env keeps its first position but takes the new value prod, team stays,
        // and owner is appended. Jackson compares arrays element by element in order, so a
        // reordered tag list would fail here.
        assertEquals(
            json.readTree("""[{"Key":"env","Value":"prod"},{"Key":"team","Value":"web"},{"Key":"owner","Value":"me"}]"""),
            service.resource("ipAccessSettings", arn)!!.get("tags"),
        )
    }

    @Test
    fun `untagResource removes the keys sent as repeated query values`() = runBlocking {
        val arn = client.createBrowserSettings(CreateBrowserSettingsRequest {
            browserPolicy = "{}"
            // The key b&c d holds an ampersand and a space. Removing it matches only if the client
            // encodes the repeated tagKeys query values so they arrive intact, which leaves only
            // e.
            tags = listOf(tag("a", "1"), tag("b&c d", "2"), tag("e", "3"))
        }).browserSettingsArn!!
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("a", "b&c d") })
        assertEquals(json.readTree("""[{"Key":"e","Value":"3"}]"""), service.resource("browserSettings", arn)!!.get("tags"))
    }

    @Test
    fun `listTagsForResource gives back the tags the resource holds`() {
        val tags = listOf(tag("env", "test"), tag("team", "web"))
        // The spread passes the list as varargs. The listed tags must equal the created ones in
        // order, which relies on Tag comparing by value.
        assertEquals(tags, list(ipAccessSettings(*tags.toTypedArray())))
        // With no tags the server must still answer a list, because list() applies !! and an
        // absent list would throw.
        assertEquals(emptyList(), list(ipAccessSettings()))
    }

    @Test
    fun `too many tags come back as TooManyTagsException naming the resource`() = runBlocking {
        val arn = ipAccessSettings(tag("env", "test"))
        val error = assertFailsWith<TooManyTagsException> {
            // This sends exactly maxTags new keys on top of the env key already held, one more
            // than the limit. For example, if maxTags were 50, the store would have to hold 51
            // tags.
            client.tagResource(TagResourceRequest { resourceArn = arn; tags = (1..service.maxTags).map { tag("k$it", "v") } })
        }
        assertEquals(arn, error.resourceName)
        assertEquals("a resource holds at most ${service.maxTags} tags", error.message)
        // The refused request must leave the stored tags as they were. Only env remains, not a
        // partial set of the new keys.
        assertEquals(listOf(tag("env", "test")), list(arn))
    }

    @Test
    fun `an unknown ARN is not found and a null ARN is refused before anything is sent`() = runBlocking {
        // This ARN is well formed but was never created, so the server reports it as not found.
        assertFailsWith<ResourceNotFoundException> { list("arn:aws:workspaces-web:us-east-1:123456789012:ipAccessSettings/none") }
        // A missing resourceArn surfaces as IllegalArgumentException from the client, not as a
        // modeled service error.
        assertFailsWith<IllegalArgumentException> { client.listTagsForResource(ListTagsForResourceRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.tagResource(TagResourceRequest { tags = listOf(tag("a", "b")) }) }
        assertFailsWith<IllegalArgumentException> { client.untagResource(UntagResourceRequest { tagKeys = listOf("a") }) }
        // runBlocking returns its last expression. Ending with Unit keeps the test method's return
        // type void, which JUnit requires to run it.
        Unit
    }
}
