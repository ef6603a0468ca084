/*
 * Checks the client's trust store calls against a StandIn server shared by the class: create,
 * read, list paging, update, delete, linking to portals, certificate lookup and error mapping.
 * Certificates travel as DER bytes decoded from base64 constants. Update and lookup name a
 * certificate by the SHA-1 thumbprint constants, so those must match the bytes. Portals are made
 * by posting raw JSON to the server's /portals route, because the tests need portal ARNs that the
 * client calls here do not create. Checks compare either the server's stored JSON or the client's
 * model objects.
 */
package aws.sdk.kotlin.services.workspacesweb

import aws.sdk.kotlin.services.workspacesweb.model.AssociateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.Certificate
import aws.sdk.kotlin.services.workspacesweb.model.CreateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.DeleteTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.DisassociateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreCertificateRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoreCertificatesRequest
import aws.sdk.kotlin.services.workspacesweb.model.ListTrustStoresRequest
import aws.sdk.kotlin.services.workspacesweb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesweb.model.UpdateTrustStoreRequest
import aws.sdk.kotlin.services.workspacesweb.model.ValidationException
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
import java.util.Base64
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class TrustStoreTest {
    private val service = StandIn().start()
    private val client = WorkSpacesWebClient { endpointUrl = service.endpointUrl }
    private val json = ObjectMapper()

    // Two self-signed Ed25519 certificates made for this test (DER, base64): CN=a and CN=b, both valid from
    // 2024-01-01T00:00:00Z to 2033-12-29T00:00:00Z.
    private val a64 = "MIHvMIGioAMCAQICCQCrMYo+M1Wq7TAFBgMrZXAwDDEKMAgGA1UEAxMBYTAeFw0yNDAxMDEwMDAwMDBaFw0zMzEyMjkwMDAwMDBaMAwxCjAIBgNVBAMTAWEwKjAFBgMrZXADIQAVikbBNyitYg2SNnbHz/af5GiZ49xcxXeKdnsT/ZgNfaMhMB8wHQYDVR0OBBYEFFydi3O7mSt6ClelfoL6ClJlNBv3MAUGAytlcANBADZ8bkTQrYEzZ9AfCZZgdmsjRS2lACE5/BIqm0HS3UYowBvtLErWUsdEKKcXYvGdBuM25GPU8ETbroMauKKDqwA="
    private val b64 = "MIHuMIGhoAMCAQICCCcZY52Y8ADEMAUGAytlcDAMMQowCAYDVQQDEwFiMB4XDTI0MDEwMTAwMDAwMFoXDTMzMTIyOTAwMDAwMFowDDEKMAgGA1UEAxMBYjAqMAUGAytlcAMhAAjLSi8BVcZnogBKZy4OQmxgRsif6/AFESaaAq3MNCbAoyEwHzAdBgNVHQ4EFgQU9eyz5uVJuOIE+3ZMLMHHRoZi8mcwBQYDK2VwA0EACNetYw5WKnmKepwwcJ+O4tzD5onyK2Ob4XCBERjn1H1p4R1OA+4azXlzp0dunkhE3lUWadEnlCqGWAGb/1VaDw=="
    /**
     * These arrays are decoded once and shared. Tests that need separate arrays take copyOf, so
     * any equality they check is by content rather than by identity.
     */
    private val certA = Base64.getDecoder().decode(a64)
    private val certB = Base64.getDecoder().decode(b64)
    // Their SHA-1 thumbprints, as `openssl x509 -fingerprint -sha1` gives them.
    private val thumbA = "488668fb6fbe4e768d9da7d17bc7dbec6296d364"
    private val thumbB = "f32258b2991c220ffb291c035af69c41353af9ef"

    @AfterAll
    fun stop() {
        client.close()
        service.close()
    }

    private fun create(vararg certificates: ByteArray): String = runBlocking {
        client.createTrustStore(CreateTrustStoreRequest { certificateList = certificates.toList() }).trustStoreArn!!
    }

    /** Makes a portal on the stand-in, as its own collection route takes it. */
    private fun createPortal(body: String): String {
        // A new HttpClient sends a plain POST with the caller's JSON as the body. The reply must
        // hold portalArn, or asText() on the missing node throws.
        val request = HttpRequest.newBuilder(URI.create("${service.endpointUrl}/portals")).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return json.readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).get("portalArn").asText()
    }

    @Test
    fun `createTrustStore sends its certificates as base64, once per client token`() = runBlocking {
        val arn = create(certA, certB)
        // The stored list must hold the exact base64 texts in the order sent. This shows the
        // client encodes each blob in the list as base64.
        assertEquals(json.readTree("""["$a64","$b64"]"""), service.resource("trustStores", arn)!!.get("certificateList"))
        // The same request with clientToken same is sent twice below.
        val again = CreateTrustStoreRequest { certificateList = listOf(certA); clientToken = "same" }
        // The two responses must be equal, so the repeat with the same token yields the same
        // answer rather than a different one.
        assertEquals(client.createTrustStore(again), client.createTrustStore(again))
    }

    @Test
    fun `getTrustStore reads back the store and its portals`() = runBlocking {
        val arn = create(certA)
        // The portal points at the store from the moment it is made. associatedPortalArns must
        // therefore come from the portals that reference the store.
        val portal = createPortal("""{"trustStoreArn":"$arn"}""")
        val store = client.getTrustStore(GetTrustStoreRequest { trustStoreArn = arn }).trustStore!!
        assertEquals(arn, store.trustStoreArn)
        assertEquals(listOf(portal), store.associatedPortalArns)
    }

    @Test
    fun `listTrustStores pages through every store`() = runBlocking {
        val made = listOf(create(certA), create(certB))
        val seen = mutableListOf<String?>()
        var token: String? = null
        do {
            // maxResults 1 forces one store per page, and single() fails on an empty page or a
            // larger one. The loop stops when nextToken comes back null.
            val page = client.listTrustStores(ListTrustStoresRequest { maxResults = 1; nextToken = token })
            seen += page.trustStores!!.single().trustStoreArn
            token = page.nextToken
        } while (token != null)
        // containsAll rather than equality, because other tests on the shared server may have
        // added stores before this one ran.
        assertTrue(seen.containsAll(made))
    }

    @Test
    fun `updateTrustStore adds and deletes certificates`() = runBlocking {
        val arn = create(certA)
        // One request both adds B and deletes A by thumbprint. Afterwards the stored list must
        // hold b64 alone.
        val request = UpdateTrustStoreRequest { trustStoreArn = arn; certificatesToAdd = listOf(certB); certificatesToDelete = listOf(thumbA) }
        assertEquals(arn, client.updateTrustStore(request).trustStoreArn)
        assertEquals(json.readTree("""["$b64"]"""), service.resource("trustStores", arn)!!.get("certificateList"))
    }

    @Test
    fun `deleteTrustStore removes the store`() = runBlocking {
        val arn = create(certA)
        client.deleteTrustStore(DeleteTrustStoreRequest { trustStoreArn = arn })
        // Absence is checked in the server's storage and again through the client, which must map
        // the miss to ResourceNotFoundException.
        assertNull(service.resource("trustStores", arn))
        assertFailsWith<ResourceNotFoundException> { client.getTrustStore(GetTrustStoreRequest { trustStoreArn = arn }) }
        Unit
    }

    @Test
    fun `associateTrustStore sets the store on the portal`() = runBlocking {
        val arn = create(certA)
        val portal = createPortal("{}")
        val answer = client.associateTrustStore(AssociateTrustStoreRequest { portalArn = portal; trustStoreArn = arn })
        // Pairing the two values lets a single assertion check that the reply echoes both ARNs.
        assertEquals(portal to arn, answer.portalArn to answer.trustStoreArn)
        // The association must be written onto the portal's stored record, not only echoed in the
        // reply.
        assertEquals(arn, service.resource("portals", portal)!!.get("trustStoreArn").asText())
    }

    @Test
    fun `disassociateTrustStore takes the store off the portal`() = runBlocking {
        // create(certA) runs inside the template, so the portal starts out linked to a fresh
        // store.
        val portal = createPortal("""{"trustStoreArn":"${create(certA)}"}""")
        client.disassociateTrustStore(DisassociateTrustStoreRequest { portalArn = portal })
        // Jackson's get returns null only for a missing field; a JSON null would come back as a
        // NullNode. So the field must be removed, not set to null.
        assertNull(service.resource("portals", portal)!!.get("trustStoreArn"))
    }

    @Test
    fun `getTrustStoreCertificate answers the certificate with its body and validity in epoch seconds`() = runBlocking {
        val arn = create(certA, certB)
        val answer = client.getTrustStoreCertificate(GetTrustStoreCertificateRequest { trustStoreArn = arn; thumbprint = thumbB })
        assertEquals(arn, answer.trustStoreArn)
        val expected = Certificate {
            // body is a copy, so the comparison below only passes if certificates compare their
            // bytes by content. Subject and issuer are equal because the certificate is
            // self-signed.
            body = certB.copyOf(); thumbprint = thumbB; subject = "CN=b"; issuer = "CN=b"
            // These epoch seconds must match the validity range given in the comment on the
            // certificate constants.
            notValidBefore = Instant.fromEpochSeconds(1704067200); notValidAfter = Instant.fromEpochSeconds(2019427200)
        }
        assertEquals(expected, answer.certificate)
        // Equal objects must also hash alike, which for the ByteArray body needs content-based
        // hashing.
        assertEquals(expected.hashCode(), answer.certificate.hashCode())
    }

    @Test
    fun `listTrustStoreCertificates lists the summaries of the certificates`() = runBlocking {
        val arn = create(certA, certB)
        val all = client.listTrustStoreCertificates(ListTrustStoreCertificatesRequest { trustStoreArn = arn })
        assertEquals(arn, all.trustStoreArn)
        // The summaries come back in the order the certificates were sent, with thumbprints as
        // lowercase hex.
        assertEquals(listOf(thumbA to "CN=a", thumbB to "CN=b"), all.certificateList!!.map { it.thumbprint to it.subject })
        // Index 0 is certificate A, which shares the same notValidAfter as B.
        assertEquals(Instant.fromEpochSeconds(2019427200), all.certificateList!![0].notValidAfter)
    }

    @Test
    fun `errors come back as the modeled exception, list errors included`() = runBlocking {
        // A maxResults of 0 comes back as ValidationException carrying this exact message. The
        // test name says list errors are included too.
        val invalid = assertFailsWith<ValidationException> { client.listTrustStores(ListTrustStoresRequest { maxResults = 0 }) }
        assertEquals("maxResults must be a positive integer", invalid.message)
        val arn = create(certA)
        // The store holds only A, so looking up B's thumbprint must report not found.
        assertFailsWith<ResourceNotFoundException> { client.getTrustStoreCertificate(GetTrustStoreCertificateRequest { trustStoreArn = arn; thumbprint = thumbB }) }
        // Bytes that do not parse as a certificate are refused with ValidationException.
        assertFailsWith<ValidationException> { client.createTrustStore(CreateTrustStoreRequest { certificateList = listOf("x".toByteArray()) }) }
        Unit
    }

    @Test
    fun `a null ARN is refused before anything is sent`() = runBlocking {
        assertFailsWith<IllegalArgumentException> { client.getTrustStore(GetTrustStoreRequest {}) }
        // A thumbprint is set but trustStoreArn is not, and that alone is enough to be refused.
        assertFailsWith<IllegalArgumentException> { client.getTrustStoreCertificate(GetTrustStoreCertificateRequest { thumbprint = thumbA }) }
        assertFailsWith<IllegalArgumentException> { client.disassociateTrustStore(DisassociateTrustStoreRequest {}) }
        Unit
    }

    @Test
    fun `requests holding equal certificates hash alike`() {
        // Each call builds a fresh copy of the bytes, so the two requests hold distinct arrays
        // with the same content.
        fun request() = UpdateTrustStoreRequest { certificatesToAdd = listOf(certA.copyOf()) }
        assertEquals(request(), request())
        assertEquals(request().hashCode(), request().hashCode())
    }
}
