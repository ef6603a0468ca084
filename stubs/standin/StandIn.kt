// Stand-in for the web service that the client calls, used by the tests and the example. It is not
// the real service: a small in-memory server that answers the routes the client builds.
package standin

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.HexFormat
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An error answer: HTTP status, `X-Amzn-ErrorType: <code>`, body `{"message": ...}` and the error's own [members]. */
internal class ServiceError(val status: Int, val code: String, message: String, val members: Map<String, String> = emptyMap()) :
    RuntimeException(message)

/** One request as the routes see it: percent-decoded path segments and query, the parsed JSON body (null if empty). */
internal class Request(val method: String, val rawPath: String, val segments: List<String>, val query: Map<String, List<String>>, val body: JsonNode?) {
    fun param(name: String): String? = query[name]?.firstOrNull()
}

class StandIn(port: Int = 0) : AutoCloseable {
    private val mapper = ObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
    /**
     * The server answers plain HTTP on the loopback address only, unlike the service, whose
     * endpoints are HTTPS.
     */
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)
    private val lock = Any()

    val port: Int get() = server.address.port
    val endpointUrl: String get() = "http://127.0.0.1:$port"

    /** Collection name (first path segment) -> singular name, used in ARNs and in the member `<singular>Arn`. */
    private val singulars = linkedMapOf(
        "browserSettings" to "browserSettings",
        "portals" to "portal",
        "networkSettings" to "networkSettings",
        "userSettings" to "userSettings",
        "ipAccessSettings" to "ipAccessSettings",
        "trustStores" to "trustStore",
        "userAccessLoggingSettings" to "userAccessLoggingSettings",
        "identityProviders" to "identityProvider",
        "dataProtectionSettings" to "dataProtectionSettings",
        "sessionLoggers" to "sessionLogger",
    )

    /** Members a create must carry, per collection. */
    private val requiredOnCreate = mapOf(
        "browserSettings" to listOf("browserPolicy"),
        "networkSettings" to listOf("securityGroupIds", "subnetIds", "vpcId"),
        "userAccessLoggingSettings" to listOf("kinesisStreamArn"),
        "trustStores" to listOf("certificateList"),
        "userSettings" to listOf("copyAllowed", "downloadAllowed", "pasteAllowed", "printAllowed", "uploadAllowed"),
    )

    /** Most tags one resource may hold: a tag request past it answers TooManyTagsException. */
    val maxTags: Int = 50

    /** Collections also listed per portal, their items naming it in the member `portalArn`. */
    private val listedPerPortal = setOf("identityProviders")

    /** Request members stored under another name, as reads answer them: input member -> (stored member, its images). */
    private val storedAs = mapOf("brandingConfigurationInput" to ("brandingConfiguration" to setOf("favicon", "logo", "wallpaper")))

    /** Image file extension -> MIME type, and the first bytes that mark each type. */
    private val mimeTypes = mapOf("png" to "image/png", "jpeg" to "image/jpeg", "jpg" to "image/jpeg", "ico" to "image/x-icon")
    private val magic = mapOf("png" to byteArrayOf(-119, 80, 78, 71), "jpeg" to byteArrayOf(-1, -40, -1), "ico" to byteArrayOf(0, 0, 1, 0))

    /** collection -> (arn -> resource), insertion-ordered. */
    private val store = HashMap<String, LinkedHashMap<String, ObjectNode>>()
    /** portal ARN -> (sessionId -> session), insertion-ordered. */
    private val sessions = HashMap<String, LinkedHashMap<String, ObjectNode>>()
    /** The update method of the collections that are not updated by PATCH. */
    private val updateMethods = mapOf("portals" to "PUT", "sessionLoggers" to "POST")
    /** collection -> (clientToken -> arn) for idempotent creates. */
    private val tokens = HashMap<String, HashMap<String, String>>()

    /**
     * Routing table, tried in order for the request's method. A handler returns null when the path is not
     * its shape (the next one is tried), an answer body when it is, or throws [ServiceError].
     */
    private val routes: List<Pair<String, (Request) -> JsonNode?>> = listOf(
        "POST" to ::create,
        "POST" to ::createSession,
        "POST" to ::update, // UpdateSessionLogger: POST /sessionLoggers/{sessionLoggerArn+}
        "GET" to ::getOrListSessions, // before ::get: GET /portals/{portalId}/sessions[/{sessionId}]
        "GET" to ::list,
        "GET" to ::listForPortal, // before ::get: GET /portals/{portalArn+}/{collection}
        "GET" to ::trustStoreCertificates, // before ::get: GET /trustStores/{arn+}/certificate(s)
        "GET" to ::get,
        "PATCH" to ::updateTrustStore, // before ::update
        "PATCH" to ::update,
        "POST" to ::tagResource,
        "GET" to ::listTags,
        "DELETE" to ::untagResource,
        "PUT" to ::associateWithPortal,
        "PUT" to ::update, // UpdatePortal: PUT /portals/{portalArn+}, after ::associateWithPortal
        "DELETE" to ::disassociateFromPortal, // before ::delete: DELETE /portals/{arn+}/{singular or collection}
        "DELETE" to ::delete,
    )

    fun start(): StandIn {
        server.executor = executor
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        return this
    }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** A copy of what is stored under [arn] in [collection], or null. */
    fun resource(collection: String, arn: String): ObjectNode? =
        synchronized(lock) { store[collection]?.get(arn)?.deepCopy() }

    // ---- routes ----

    private fun create(req: Request): JsonNode? {
        val collection = req.segments.singleOrNull()?.takeIf { it in singulars } ?: return null
        val singular = singulars.getValue(collection)
        val body = req.body as? ObjectNode ?: throw validation("request body must be a JSON object")
        for (member in requiredOnCreate[collection].orEmpty()) {
            if (body.get(member) == null || body.get(member).isNull) throw validation("$member is required")
        }
        // A trust store keeps the certificates as sent; each must be one that its certificate routes can read.
        if (collection == "trustStores") body.get("certificateList").forEach { certificate(it) }
        val token = body.get("clientToken")?.takeIf { it.isTextual }?.asText()
        val seen = token?.let { tokens[collection]?.get(it) }
        // Every ARN made here carries the same fixed region and account, unlike the service, whose
        // ARNs carry the caller's region and account.
        val arn = seen ?: "arn:aws:workspaces-web:us-east-1:123456789012:$singular/${UUID.randomUUID()}"
        if (seen == null) {
            val item = stored(body, null).apply { put("${singular}Arn", arn) }
            store.getOrPut(collection) { LinkedHashMap() }[arn] = item
            if (token != null) tokens.getOrPut(collection) { HashMap() }[token] = arn
        }
        return mapper.createObjectNode().put("${singular}Arn", arn)
    }

    private fun get(req: Request): JsonNode? {
        val (collection, arn) = collectionAndArn(req) ?: return null
        val singular = singulars.getValue(collection)
        val item = find(collection, arn).deepCopy()
        if (collection != "portals") {
            val portals = item.putArray("associatedPortalArns")
            store["portals"].orEmpty().forEach { (portalArn, portal) ->
                if (portal.get("${singular}Arn")?.asText() == arn) portals.add(portalArn)
            }
        }
        return mapper.createObjectNode().set<JsonNode>(singular, item)
    }

    /** GET /{collection}?maxResults=&nextToken=: a page of the stored items, in the order they were made. */
    private fun list(req: Request): JsonNode? {
        val collection = req.segments.singleOrNull()?.takeIf { it in singulars } ?: return null
        return page(req, collection, store[collection].orEmpty().values.toList())
    }

    /** GET /portals/{portalArn+}/{collection}?maxResults=&nextToken=: a page of the portal's items. */
    private fun listForPortal(req: Request): JsonNode? {
        val segs = req.segments
        if (segs.size < 3 || segs[0] != "portals" || segs.last() !in listedPerPortal) return null
        val portalArn = segs.subList(1, segs.size - 1).joinToString("/")
        find("portals", portalArn)
        return page(req, segs.last(), store[segs.last()].orEmpty().values.filter { it.get("portalArn")?.asText() == portalArn })
    }

    /** `{"<key>": [items], "nextToken": ...}`; the token is the index of the next item. */
    private fun page(req: Request, key: String, items: List<JsonNode>): ObjectNode {
        val max = req.param("maxResults")?.let { it.toIntOrNull()?.takeIf { n -> n > 0 } ?: throw validation("maxResults must be a positive integer") }
        val from = req.param("nextToken")?.let { it.toIntOrNull()?.takeIf { n -> n in 0..items.size } ?: throw validation("invalid nextToken") } ?: 0
        val to = if (max == null) items.size else minOf(items.size, from + max)
        val answer = mapper.createObjectNode()
        answer.putArray(key).addAll(items.subList(from, to))
        if (to < items.size) answer.put("nextToken", to.toString())
        return answer
    }

    /**
     * PATCH /{collection}/{arn+} (PUT for portals, POST for session loggers): sets the members sent, answers as get
     * does.
     */
    private fun update(req: Request): JsonNode? {
        val (collection, arn) = collectionAndArn(req) ?: return null
        if (req.method != (updateMethods[collection] ?: "PATCH")) return null
        val body = req.body as? ObjectNode ?: throw validation("request body must be a JSON object")
        val item = find(collection, arn)
        item.setAll<JsonNode>(stored(body, item))
        return get(req)
    }

    /**
     * PATCH /trustStores/{arn+}: adds the certificates of certificatesToAdd (one per thumbprint), drops those whose
     * thumbprint is in certificatesToDelete; answers {"trustStoreArn"}.
     */
    private fun updateTrustStore(req: Request): JsonNode? {
        val arn = collectionAndArn(req)?.takeIf { it.first == "trustStores" }?.second ?: return null
        val body = req.body as? ObjectNode ?: throw validation("request body must be a JSON object")
        val trustStore = find("trustStores", arn)
        val toDelete = body.get("certificatesToDelete")?.map { it.asText() }.orEmpty()
        val kept = (trustStore.get("certificateList").toList() + body.get("certificatesToAdd")?.toList().orEmpty())
            .map { it to thumbprint(it) }.distinctBy { it.second }.filter { it.second !in toDelete }
        trustStore.putArray("certificateList").addAll(kept.map { it.first })
        return mapper.createObjectNode().put("trustStoreArn", arn)
    }

    /**
     * GET /trustStores/{arn+}/certificates: a page of the summaries of its certificates, as {"certificateList", "trustStoreArn"};
     * GET /trustStores/{arn+}/certificate?thumbprint=: {"certificate": summary and body, "trustStoreArn"}.
     */
    private fun trustStoreCertificates(req: Request): JsonNode? {
        val segs = req.segments
        if (segs.size < 3 || segs[0] != "trustStores" || segs.last() !in setOf("certificates", "certificate")) return null
        val arn = segs.subList(1, segs.size - 1).joinToString("/")
        val bodies = find("trustStores", arn).get("certificateList").toList()
        if (segs.last() == "certificates") return page(req, "certificateList", bodies.map(::certificate)).put("trustStoreArn", arn)
        val thumbprint = req.param("thumbprint") ?: throw validation("thumbprint is required")
        val body = bodies.firstOrNull { thumbprint(it) == thumbprint }
            ?: throw ServiceError(404, "ResourceNotFoundException", "certificate $thumbprint not found in $arn")
        return mapper.createObjectNode().put("trustStoreArn", arn).set<JsonNode>("certificate", certificate(body).set<JsonNode>("body", body))
    }

    /** PUT /portals/{portalArn+}/{singular or collection}?{singular}Arn=: sets the member `<singular>Arn` of the portal. */
    private fun associateWithPortal(req: Request): JsonNode? {
        val segs = req.segments
        if (segs.size < 3 || segs[0] != "portals") return null
        val collection = associatedCollection(segs) ?: return null
        val singular = singulars.getValue(collection)
        val portalArn = segs.subList(1, segs.size - 1).joinToString("/")
        val arn = req.param("${singular}Arn") ?: throw validation("${singular}Arn is required")
        val portal = find("portals", portalArn)
        find(collection, arn)
        portal.put("${singular}Arn", arn)
        return mapper.createObjectNode().put("portalArn", portalArn).put("${singular}Arn", arn)
    }

    private fun delete(req: Request): JsonNode? {
        val (collection, arn) = collectionAndArn(req) ?: return null
        find(collection, arn)
        store.getValue(collection).remove(arn)
        return mapper.createObjectNode()
    }

    /** DELETE /portals/{portalArn+}/{singular or collection}: removes the member `<singular>Arn` from the portal. */
    private fun disassociateFromPortal(req: Request): JsonNode? {
        val segs = req.segments
        if (segs.size < 3 || segs[0] != "portals") return null
        val singular = associatedCollection(segs)?.let(singulars::getValue) ?: return null
        // A portal ARN ends in a UUID, so a stored portal under the whole path means plain DELETE /portals/{arn+}.
        if (segs.drop(1).joinToString("/") in store["portals"].orEmpty()) return null
        val portalArn = segs.subList(1, segs.size - 1).joinToString("/")
        find("portals", portalArn).remove("${singular}Arn")
        return mapper.createObjectNode()
    }

    /** GET /tags/{arn+}: the tags the resource holds, those its create sent included. */
    private fun listTags(req: Request): JsonNode? {
        val (_, item) = taggedResource(req) ?: return null
        return mapper.createObjectNode().set<JsonNode>("tags", item.get("tags") ?: mapper.createArrayNode())
    }

    /** POST /tags/{arn+}: adds the tags sent; a key the resource already holds takes the new value. */
    private fun tagResource(req: Request): JsonNode? {
        val (arn, item) = taggedResource(req) ?: return null
        val sent = req.body?.get("tags")?.takeIf { it.isArray } ?: throw validation("tags is required")
        val tags = LinkedHashMap<String, JsonNode>()
        (item.get("tags") ?: mapper.createArrayNode()).forEach { tags[it.path("Key").asText()] = it }
        sent.forEach { tags[it.path("Key").asText()] = it }
        if (tags.size > maxTags) {
            throw ServiceError(400, "TooManyTagsException", "a resource holds at most $maxTags tags", mapOf("resourceName" to arn))
        }
        item.putArray("tags").addAll(tags.values)
        return mapper.createObjectNode()
    }

    /** DELETE /tags/{arn+}?tagKeys=k1&tagKeys=k2: removes the tags of the keys sent. */
    private fun untagResource(req: Request): JsonNode? {
        val (_, item) = taggedResource(req) ?: return null
        val keys = req.query["tagKeys"] ?: throw validation("tagKeys is required")
        val kept = (item.get("tags") ?: mapper.createArrayNode()).filter { it.path("Key").asText() !in keys }
        item.putArray("tags").addAll(kept)
        return mapper.createObjectNode()
    }

    /** POST /portals/{portalId}/sessions: stores the session sent for the portal; answers {"sessionId"}. */
    private fun createSession(req: Request): JsonNode? {
        val (portalArn, _) = sessionPath(req)?.takeIf { it.second == null } ?: return null
        val body = req.body as? ObjectNode ?: throw validation("request body must be a JSON object")
        val id = body.get("sessionId")?.asText() ?: UUID.randomUUID().toString()
        sessions.getOrPut(portalArn) { LinkedHashMap() }[id] = body.deepCopy().put("portalArn", portalArn).put("sessionId", id)
        return mapper.createObjectNode().put("sessionId", id)
    }

    /**
     * GET /portals/{portalId}/sessions/{sessionId} answers {"session"}; GET /portals/{portalId}/sessions answers a page of the
     * portal's sessions whose `status`, `username` and `sessionId` equal the query's, ordered by `sortBy` if given.
     */
    private fun getOrListSessions(req: Request): JsonNode? {
        val (portalArn, id) = sessionPath(req) ?: return null
        val stored = sessions[portalArn].orEmpty()
        if (id != null) {
            val session = stored[id] ?: throw ServiceError(404, "ResourceNotFoundException", "session $id not found")
            return mapper.createObjectNode().set<JsonNode>("session", session)
        }
        val matching = stored.values.filter { s -> listOf("status", "username", "sessionId").all { req.param(it)?.equals(s.get(it)?.asText()) ?: true } }
        val sorted = when (req.param("sortBy")) {
            null -> matching
            "StartTimeAscending" -> matching.sortedBy { it.get("startTime")?.asDouble() }
            "StartTimeDescending" -> matching.sortedByDescending { it.get("startTime")?.asDouble() }
            else -> throw validation("invalid sortBy")
        }
        return page(req, "sessions", sorted)
    }

    // ---- helpers ----

    /** `/tags/{arn+}` -> (arn, the resource stored under it in any collection). */
    private fun taggedResource(req: Request): Pair<String, ObjectNode>? {
        val segs = req.segments
        if (segs.size < 2 || segs[0] != "tags") return null
        val arn = segs.drop(1).joinToString("/")
        val item = store.values.firstNotNullOfOrNull { it[arn] } ?: throw ServiceError(404, "ResourceNotFoundException", "resource $arn not found")
        return arn to item
    }

    /** `/portals/{portalId}/sessions[/{sessionId}]` -> (the ARN of the portal whose id is {portalId}, sessionId or null). */
    private fun sessionPath(req: Request): Pair<String, String?>? {
        val segs = req.segments
        if (segs.size !in 3..4 || segs[0] != "portals" || segs[2] != "sessions") return null
        val portalArn = store["portals"].orEmpty().keys.firstOrNull { it.substringAfterLast('/') == segs[1] }
            ?: throw ServiceError(404, "ResourceNotFoundException", "portal ${segs[1]} not found")
        return portalArn to segs.getOrNull(3)
    }

    /**
     * What is kept of a create or update body: all but the client token, with each member of [storedAs] merged into
     * the stored member that reads answer ([old] holds the earlier values) and its images given as their metadata.
     */
    private fun stored(body: ObjectNode, old: ObjectNode?): ObjectNode = body.deepCopy().apply {
        remove("clientToken")
        for ((input, target) in storedAs) {
            val sent = remove(input) as? ObjectNode ?: continue
            val kept = (old?.get(target.first) as? ObjectNode)?.deepCopy() ?: mapper.createObjectNode()
            sent.properties().forEach { (name, value) -> kept.set<JsonNode>(name, if (name in target.second) imageMetadata(value) else value) }
            set<JsonNode>(target.first, kept)
        }
    }

    /** `{"blob": base64}` or `{"s3Uri": uri}` -> `{"fileExtension", "lastUploadTimestamp", "mimeType"}`. */
    private fun imageMetadata(image: JsonNode): ObjectNode {
        val blob = image.get("blob")?.binaryValue()
        val extension = if (blob != null) {
            magic.entries.firstOrNull { (_, m) -> blob.size >= m.size && m.indices.all { blob[it] == m[it] } }?.key
        } else {
            image.get("s3Uri")?.asText()?.substringAfterLast('.')?.lowercase()
        }
        val mimeType = mimeTypes[extension] ?: throw validation("an image must be a PNG, JPEG or ICO file")
        return mapper.createObjectNode().put("fileExtension", extension).put("lastUploadTimestamp", Instant.now().epochSecond).put("mimeType", mimeType)
    }

    /** `/{collection}/{arn+}` -> (collection, arn), the ARN re-joined with "/". */
    private fun collectionAndArn(req: Request): Pair<String, String>? {
        val segs = req.segments
        if (segs.size < 2 || segs[0] !in singulars) return null
        return segs[0] to segs.drop(1).joinToString("/")
    }

    /** The collection that the last segment names, by its singular (`sessionLogger`) or its own name (`trustStores`). */
    private fun associatedCollection(segs: List<String>): String? =
        singulars.entries.firstOrNull { (collection, singular) -> collection != "portals" && segs.last() in listOf(collection, singular) }?.key

    private fun find(collection: String, arn: String): ObjectNode =
        store[collection]?.get(arn)
            ?: throw ServiceError(404, "ResourceNotFoundException", "${singulars.getValue(collection)} $arn not found")

    /** The summary of a certificate sent as base64 (DER or PEM), read from the certificate itself. */
    private fun certificate(sent: JsonNode): ObjectNode {
        val cert = try {
            CertificateFactory.getInstance("X.509").generateCertificate(sent.binaryValue().inputStream()) as X509Certificate
        } catch (e: Exception) {
            throw validation("not an X.509 certificate: ${e.message}")
        }
        return mapper.createObjectNode()
            .put("thumbprint", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(cert.encoded)))
            .put("subject", cert.subjectX500Principal.name)
            .put("issuer", cert.issuerX500Principal.name)
            .put("notValidBefore", cert.notBefore.time / 1000)
            .put("notValidAfter", cert.notAfter.time / 1000)
    }

    private fun thumbprint(sent: JsonNode): String = certificate(sent).get("thumbprint").asText()

    private fun validation(message: String) = ServiceError(400, "ValidationException", message)

    private fun decodeSegment(segment: String): String =
        try {
            URLDecoder.decode(segment.replace("+", "%2B"), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            throw validation("malformed percent-encoding in path segment: $segment")
        }

    /**
     * No request signature or credential is checked here, unlike the service, which rejects
     * requests not signed with AWS Signature Version 4.
     */
    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val rawPath = exchange.requestURI.rawPath ?: "/"
        val (status, answer) = try {
            val bytes = exchange.requestBody.use { it.readBytes() }
            val body = if (bytes.toString(Charsets.UTF_8).isBlank()) null else try {
                mapper.readTree(bytes)
            } catch (e: Exception) {
                throw validation("request body is not valid JSON")
            }
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
                .map { it.substringBefore("=").let(::decodeSegment) to it.substringAfter("=", "").let(::decodeSegment) }
                .groupBy({ it.first }, { it.second })
            val req = Request(method, rawPath, rawPath.removePrefix("/").split("/").map(::decodeSegment), query, body)
            val result = synchronized(lock) {
                routes.asSequence().filter { it.first == method }.firstNotNullOfOrNull { it.second(req) }
            } ?: throw ServiceError(404, "UnknownOperationException", "no route for $method $rawPath")
            200 to result
        } catch (e: ServiceError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", e.code)
            e.status to mapper.createObjectNode().put("message", e.message).apply { e.members.forEach { (k, v) -> put(k, v) } }
        } catch (e: Exception) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", "InternalServerException")
            500 to mapper.createObjectNode().put("message", e.toString())
        }
        val out = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }
}

fun main(args: Array<String>) {
    val standIn = StandIn(args.getOrNull(0)?.toInt() ?: 8080).start()
    println("stand-in serving on ${standIn.endpointUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { standIn.close() })
    Thread.currentThread().join()
}
