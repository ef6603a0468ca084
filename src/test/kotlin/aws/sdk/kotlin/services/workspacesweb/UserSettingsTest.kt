/*
 * Checks the client's user settings calls against a StandIn server shared by the class. It covers
 * the nested branding, toolbar and cookie structures, union inputs, enums with unknown values, and
 * Locale-keyed maps. create() fills the five options the server requires and then runs the
 * caller's block, and createFull() uses it to set every member group. Results are compared against
 * the server's stored JSON, against model objects read back with get(), or against records posted
 * raw through post(). Posting raw sidesteps the client, so the server can hold shapes the client
 * would not send.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.*
import aws.smithy.kotlin.runtime.serde.SerializationException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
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
class UserSettingsTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()
    /**
     * Shared by createFull and the read-back test, which compares it by model equality after a
     * full round trip.
     */
    private val toolbar = ToolbarConfiguration {
        toolbarType = ToolbarType.Docked
        visualMode = VisualMode.Light
        hiddenToolbarItems = listOf(ToolbarItem.Webcam, ToolbarItem.Microphone)
        maxDisplayResolution = MaxDisplayResolution.Size1920X1080
    }
    private val cookies = CookieSynchronizationConfiguration {
        allowlist = listOf(CookieSpecification { domain = ".example.com"; name = "sid"; path = "/" })
        // This blocklist entry sets only a domain, so the stored JSON must leave out name and
        // path.
        blocklist = listOf(CookieSpecification { domain = "ads.example.com" })
    }

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    private fun texts(title: String) = LocalizedBrandingStrings { browserTabTitle = title; welcomeText = "Welcome" }

    /** Creates user settings with the required options, then [block]. */
    private fun create(block: CreateUserSettingsRequest.Builder.() -> Unit = {}): String = runBlocking {
        client.createUserSettings(CreateUserSettingsRequest {
            copyAllowed = EnabledType.Enabled
            downloadAllowed = EnabledType.Disabled
            pasteAllowed = EnabledType.Enabled
            printAllowed = EnabledType.Disabled
            uploadAllowed = EnabledType.Enabled
            block()
        }).userSettingsArn!!
    }

    private fun createFull(): String = create {
        disconnectTimeoutInMinutes = 60
        tags = listOf(Tag { key = "env"; value = "test" })
        brandingConfigurationInput {
            colorTheme = ColorTheme.Dark
            localizedStrings = mapOf(Locale.EnUs to texts("Portal"))
            // The logo is sent as a Blob member and the wallpaper as an S3Uri member, covering
            // both kinds of union input.
            logo = IconImageInput.Blob(byteArrayOf(-119, 80, 78, 71, 13, 10))
            wallpaper = WallpaperImageInput.S3Uri("s3://bucket/wall.jpg")
            termsOfService = "terms"
        }
        toolbarConfiguration = toolbar
        cookieSynchronizationConfiguration = cookies
    }

    private fun get(arn: String): UserSettings = runBlocking {
        client.getUserSettings(GetUserSettingsRequest { userSettingsArn = arn }).userSettings!!
    }

    private fun createPortal(body: String): String = post("portals", body).get("portalArn").asText()

    /**
     * Returns the parsed JSON reply from the given collection route. It serves portals and also
     * raw user settings that skip the client's serializer.
     */
    private fun post(collection: String, body: String): JsonNode {
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/$collection")).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body())
    }

    @Test
    fun `createUserSettings sends branding, toolbar and the options`() {
        val arn = createFull()
        val stored = service.resource("userSettings", arn)!!
        // The branding is taken out of the tree so the rest can be compared as one literal and the
        // branding checked on its own.
        val branding = stored.remove("brandingConfiguration") as ObjectNode
        // The wire value for the resolution is size1920X1080, which differs in case from the
        // Kotlin name Size1920X1080. The other enums are written as their names.
        assertEquals(json.readTree("""{"copyAllowed":"Enabled","disconnectTimeoutInMinutes":60,"downloadAllowed":"Disabled",
            "pasteAllowed":"Enabled","printAllowed":"Disabled","uploadAllowed":"Enabled","tags":[{"Key":"env","Value":"test"}],
            "cookieSynchronizationConfiguration":{"allowlist":[{"domain":".example.com","name":"sid","path":"/"}],
            "blocklist":[{"domain":"ads.example.com"}]},"userSettingsArn":"$arn","toolbarConfiguration":{"toolbarType":"Docked",
            "visualMode":"Light","hiddenToolbarItems":["Webcam","Microphone"],"maxDisplayResolution":"size1920X1080"}}"""), stored)
        // lastUploadTimestamp is removed from both images before comparing, so the check does not
        // depend on its value.
        listOf("logo", "wallpaper").forEach { (branding.get(it) as ObjectNode).remove("lastUploadTimestamp") }
        // The stored branding keeps no image bytes or S3 URI, only a fileExtension and mimeType
        // for each image. Locale keys are written as en-US.
        assertEquals(json.readTree("""{"colorTheme":"Dark","termsOfService":"terms",
            "localizedStrings":{"en-US":{"browserTabTitle":"Portal","welcomeText":"Welcome"}},
            "logo":{"fileExtension":"png","mimeType":"image/png"},"wallpaper":{"fileExtension":"jpg","mimeType":"image/jpeg"}}"""), branding)
    }

    @Test
    fun `getUserSettings reads back what was stored`() {
        val arn = createFull()
        val settings = get(arn)
        assertEquals(arn, settings.userSettingsArn)
        // copyAllowed and printAllowed differ, so one assertion catches them being swapped.
        assertEquals(listOf(EnabledType.Enabled, EnabledType.Disabled), listOf(settings.copyAllowed, settings.printAllowed))
        assertEquals(60, settings.disconnectTimeoutInMinutes)
        assertEquals(toolbar, settings.toolbarConfiguration)
        assertEquals(cookies, settings.cookieSynchronizationConfiguration)
        assertEquals(emptyList(), settings.associatedPortalArns)
        val branding = settings.brandingConfiguration!!
        assertEquals(ColorTheme.Dark, branding.colorTheme)
        // The mime types come back as MimeType enum values, read from the server's stored strings.
        assertEquals(listOf(MimeType.ImagePng, MimeType.ImageJpeg), listOf(branding.logo!!.mimeType, branding.wallpaper!!.mimeType))
        assertEquals("png", branding.logo!!.fileExtension)
    }

    @Test
    fun `listUserSettings pages through the summaries`() = runBlocking {
        // Made in this order, so they must be the last two ARNs the listing yields.
        val arns = listOf(create(), create())
        val seen = mutableListOf<String>()
        var token: String? = null
        do {
            // One summary per page; the loop ends when nextToken is null.
            val page = client.listUserSettings(ListUserSettingsRequest { maxResults = 1; nextToken = token })
            assertEquals(EnabledType.Enabled, page.userSettings!!.single().copyAllowed)
            seen += page.userSettings!!.single().userSettingsArn
            token = page.nextToken
        } while (token != null)
        // takeLast(2) ignores settings that other tests may have created earlier on the shared
        // server.
        assertEquals(arns, seen.takeLast(2))
    }

    @Test
    fun `updateUserSettings changes the members sent and keeps the others`() = runBlocking {
        val arn = createFull()
        val updated = client.updateUserSettings(UpdateUserSettingsRequest {
            userSettingsArn = arn
            copyAllowed = EnabledType.Disabled
            // The branding update sends only colorTheme and a favicon. termsOfService, set by
            // createFull, must survive, so branding is merged member by member.
            brandingConfigurationInput { colorTheme = ColorTheme.Light; favicon = IconImageInput.S3Uri("s3://bucket/icon.ico") }
            // The cookie configuration is replaced whole. The blocklist from createFull is gone,
            // as the expected value at the next assertion shows.
            cookieSynchronizationConfiguration { allowlist = listOf(CookieSpecification { domain = "b.example.com" }) }
        }).userSettings!!
        assertEquals(CookieSynchronizationConfiguration { allowlist = listOf(CookieSpecification { domain = "b.example.com" }) }, updated.cookieSynchronizationConfiguration)
        // copyAllowed takes the new value while the unsent pasteAllowed keeps Enabled.
        assertEquals(listOf(EnabledType.Disabled, EnabledType.Enabled), listOf(updated.copyAllowed, updated.pasteAllowed))
        val branding = updated.brandingConfiguration!!
        assertEquals(listOf(ColorTheme.Light, MimeType.ImageXIcon, "terms"), listOf(branding.colorTheme, branding.favicon!!.mimeType, branding.termsOfService))
        // The reply must equal a fresh read, so the stored state and the answer agree.
        assertEquals(updated, get(arn))
    }

    @Test
    fun `deleteUserSettings removes the resource`() = runBlocking {
        val arn = create()
        client.deleteUserSettings(DeleteUserSettingsRequest { userSettingsArn = arn })
        assertNull(service.resource("userSettings", arn))
        assertFailsWith<ResourceNotFoundException> { get(arn) }
        Unit
    }

    @Test
    fun `associateUserSettings puts the settings on the portal`() = runBlocking {
        val arn = create()
        val portal = createPortal("{}")
        val answer = client.associateUserSettings(AssociateUserSettingsRequest { portalArn = portal; userSettingsArn = arn })
        assertEquals(listOf(portal, arn), listOf(answer.portalArn, answer.userSettingsArn))
        assertEquals(listOf(portal), get(arn).associatedPortalArns)
    }

    @Test
    fun `disassociateUserSettings takes the settings off the portal`() = runBlocking {
        val arn = create()
        // The portal starts out linked through its own record, with no associate call.
        val portal = createPortal("""{"userSettingsArn":"$arn"}""")
        client.disassociateUserSettings(DisassociateUserSettingsRequest { portalArn = portal })
        assertNull(service.resource("portals", portal)!!.get("userSettingsArn"))
        assertEquals(emptyList(), get(arn).associatedPortalArns)
    }

    @Test
    fun `enum values map to their objects and an unknown one comes back as SdkUnknown`() {
        // fromValue of each known value must give back the same object.
        assertEquals(EnabledType.values(), EnabledType.values().map { EnabledType.fromValue(it.value) })
        val arn = create {
            // fromValue on a string the enum does not know gives SdkUnknown. It is sent as the raw
            // string and read back as an equal SdkUnknown.
            deepLinkAllowed = EnabledType.fromValue("Sometimes")
            toolbarConfiguration { toolbarType = ToolbarType.fromValue("Sideways"); hiddenToolbarItems = listOf(ToolbarItem.fromValue("Clock"), ToolbarItem.Webcam) }
        }
        val settings = get(arn)
        assertEquals(EnabledType.SdkUnknown("Sometimes"), settings.deepLinkAllowed)
        assertEquals(ToolbarType.SdkUnknown("Sideways"), settings.toolbarConfiguration!!.toolbarType)
        // An unknown list item keeps its place next to a known one.
        assertEquals(listOf(ToolbarItem.SdkUnknown("Clock"), ToolbarItem.Webcam), settings.toolbarConfiguration!!.hiddenToolbarItems)
    }

    @Test
    fun `a cookie configuration answered without its allowlist or a domain reads them as empty`() {
        // Posting raw lets the record lack an allowlist and give a blocklist entry with no domain,
        // which the client would not send.
        val arn = post("userSettings", """{"copyAllowed":"Enabled","downloadAllowed":"Enabled","pasteAllowed":"Enabled",
            "printAllowed":"Enabled","uploadAllowed":"Enabled","cookieSynchronizationConfiguration":{"blocklist":[{"name":"sid"}]}}""")
            .get("userSettingsArn").asText()
        // On reading, the missing allowlist becomes an empty list and the missing domain an empty
        // string, rather than null.
        assertEquals(CookieSynchronizationConfiguration { allowlist = emptyList(); blocklist = listOf(CookieSpecification { domain = ""; name = "sid" }) },
            get(arn).cookieSynchronizationConfiguration)
    }

    @Test
    fun `a Locale-keyed map comes back equal, an unknown locale included`() {
        // ja-JP is not a known Locale, so its key is an SdkUnknown.
        val strings = mapOf(Locale.EnUs to texts("Portal"), Locale.fromValue("ja-JP") to texts("Portaru"))
        val arn = create { brandingConfigurationInput { colorTheme = ColorTheme.Light; localizedStrings = strings } }
        val back = get(arn).brandingConfiguration!!.localizedStrings!!
        assertEquals(strings, back)
        // Looking up a freshly built SdkUnknown key works only if unknown Locales compare and hash
        // by their value.
        assertEquals(texts("Portaru"), back[Locale.SdkUnknown("ja-JP")])
    }

    @Test
    fun `a union with neither member set is refused before anything is sent`() = runBlocking {
        // Counts the settings from a list call with default paging. An unchanged count shows the
        // failing create below added nothing.
        suspend fun count() = client.listUserSettings(ListUserSettingsRequest {}).userSettings!!.size
        val before = count()
        assertFailsWith<SerializationException> {
            // SdkUnknown carries no member to write for the union, so serializing the request
            // fails before it is sent.
            create { brandingConfigurationInput { colorTheme = ColorTheme.Light; localizedStrings = emptyMap(); logo = IconImageInput.SdkUnknown } }
        }
        assertFailsWith<SerializationException> {
            // userSettingsArn "a" never matters here, because serialization fails first.
            client.updateUserSettings(UpdateUserSettingsRequest { userSettingsArn = "a"; brandingConfigurationInput { wallpaper = WallpaperImageInput.SdkUnknown } })
        }
        assertEquals(before, count())
    }

    @Test
    fun `a null ARN is refused before anything is sent`() = runBlocking {
        assertFailsWith<IllegalArgumentException> { client.getUserSettings(GetUserSettingsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.updateUserSettings(UpdateUserSettingsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.deleteUserSettings(DeleteUserSettingsRequest {}) }
        // userSettingsArn is set but portalArn is not, and that alone is enough to be refused.
        assertFailsWith<IllegalArgumentException> { client.associateUserSettings(AssociateUserSettingsRequest { userSettingsArn = "a" }) }
        assertFailsWith<IllegalArgumentException> { client.disassociateUserSettings(DisassociateUserSettingsRequest {}) }
        Unit
    }

    @Test
    fun `errors come back as the modeled exception`() = runBlocking {
        // Only copyAllowed is set. The server's message names downloadAllowed as the first missing
        // required option.
        val invalid = assertFailsWith<ValidationException> { client.createUserSettings(CreateUserSettingsRequest { copyAllowed = EnabledType.Enabled }) }
        assertEquals("downloadAllowed is required", invalid.message)
        // An ARN matching no resource makes the update report not found.
        assertFailsWith<ResourceNotFoundException> { client.updateUserSettings(UpdateUserSettingsRequest { userSettingsArn = "arn:none/x" }) }
        Unit
    }
}
