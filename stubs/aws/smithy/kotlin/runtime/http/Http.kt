// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * This has no HEAD or OPTIONS, unlike the library's enum.
 */
public enum class HttpMethod { GET, POST, PUT, DELETE, PATCH }

/** The body of a request or response. */
public sealed class HttpBody {
    /** No body at all. */
    public object Empty : HttpBody()

    /** A body held whole in memory. */
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        /** An empty array gives [Empty]. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class HttpStatusCode(public val value: Int, public val description: String = "") {
    override fun toString(): String = "$value $description".trim()
}

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compare without regard to case. */
public open class Headers(entries: Map<String, List<String>> = emptyMap()) {
    protected val map: MutableMap<String, MutableList<String>> = sortedMapOf(String.CASE_INSENSITIVE_ORDER)

    init {
        entries.forEach { (k, v) -> map.getOrPut(k) { mutableListOf() }.addAll(v) }
    }

    public operator fun get(name: String): String? = map[name]?.firstOrNull()
    public fun entries(): Map<String, List<String>> = map
}

public class HeadersBuilder : Headers() {
    /** Sets [name] only where no value is set yet. */
    public fun setMissing(name: String, value: String) {
        if (map[name].isNullOrEmpty()) map[name] = mutableListOf(value)
    }
}

/** One exchange: the request that was sent and the response that came back. */
public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
