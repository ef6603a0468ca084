// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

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
}

public class PathBuilder {
    /** The whole path, already percent-encoded, with its leading "/". */
    public var encoded: String = ""

    /** Sets the path from segments that are already percent-encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}
