/*
 * Represents a session's status as one of two known values or as SdkUnknown carrying any other
 * received string. The singleton cases print their raw value, while SdkUnknown prints it wrapped,
 * for example SdkUnknown(Paused).
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class SessionStatus {
    public abstract val value: kotlin.String

    public object Active : SessionStatus() {
        override val value: kotlin.String = "Active"
        override fun toString(): kotlin.String = value
    }

    public object Terminated : SessionStatus() {
        override val value: kotlin.String = "Terminated"
        override fun toString(): kotlin.String = value
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SessionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SessionStatus = when (value) {
            "Active" -> Active
            "Terminated" -> Terminated
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<SessionStatus> = listOf(Active, Terminated)
    }
}
