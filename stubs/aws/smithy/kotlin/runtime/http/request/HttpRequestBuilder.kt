// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** The part of a URL after the endpoint. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()
}

public class PathBuilder {
    public operator fun invoke(block: PathBuilder.() -> Unit) {
        block()
    }

    /** The whole path, already percent-encoded, with its leading "/". */
    public var encoded: String = ""

    /** Sets the path from segments that are already percent-encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

/** The query: names and values in the order they were added, a name may repeat. */
public class ParametersBuilder {
    private val entries = mutableListOf<Pair<String, String>>()

    public operator fun invoke(block: ParametersBuilder.() -> Unit) {
        block()
    }

    /** Adds parameters given in plain text; [encoding] percent-encodes their names and values. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters { name, value -> entries.add(encoding.encode(name) to encoding.encode(value)) }.block()
    }

    /** The query string without its "?", empty when there are no parameters. */
    public val encoded: String get() = entries.joinToString("&") { (name, value) -> "$name=$value" }
}

public fun interface DecodedParameters {
    public fun add(name: String, value: String)
}
