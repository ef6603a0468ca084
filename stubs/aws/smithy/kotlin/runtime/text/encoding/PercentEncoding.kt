// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encoding (RFC 3986): each UTF-8 byte of a character outside [validChars] becomes "%XX".
 */
public class PercentEncoding(public val name: String, private val validChars: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in validChars) append(c) else append('%').append(HEX[c.code shr 4]).append(HEX[c.code and 0xf])
        }
    }

    override fun toString(): String = "PercentEncoding($name)"

    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()
        private val SUB_DELIMS = "!$&'()*+,;=".toSet()

        /** One path segment: unreserved, sub-delims, ":" and "@" stay; "/" is encoded. */
        public val Path: PercentEncoding = PercentEncoding("Path", UNRESERVED + SUB_DELIMS + ':' + '@')

        /** A label bound to the URI: only unreserved characters stay. */
        public val SmithyLabel: PercentEncoding = PercentEncoding("SmithyLabel", UNRESERVED)

        // The same encodings under the lower-case names that some callers use.
        @get:JvmName("pathLowerCase")
        public val path: PercentEncoding get() = Path

        @get:JvmName("smithyLabelLowerCase")
        public val smithyLabel: PercentEncoding get() = SmithyLabel
    }
}
