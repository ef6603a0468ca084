// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.time

/** A point in time, to the nanosecond. */
public class Instant private constructor(private val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond
    public val nanosecondsOfSecond: Int get() = value.nano

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()

    /** ISO-8601, as `2023-11-14T22:13:20Z`. */
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}

/** How a timestamp is written in a document. */
public enum class TimestampFormat {
    /**
     * Only EPOCH_SECONDS exists in this stub, unlike the library's TimestampFormat, which also has
     * other formats such as ISO_8601.
     */
    EPOCH_SECONDS,
}
