/*
 * Models a string-valued setting as a closed set of known values plus a catch-all. Dark and Light
 * are singletons, and SdkUnknown keeps any other string as given. fromValue maps a raw string to
 * one of these, so fromValue(x).value equals x for any input.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class VisualMode {
    public abstract val value: String

    public data object Dark : VisualMode() { override val value: String = "Dark" }
    public data object Light : VisualMode() { override val value: String = "Light" }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal. The string is kept
     * exactly as received, so "dark" in lower case lands here rather than in Dark.
     */
    public data class SdkUnknown(override val value: String) : VisualMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: String): VisualMode = when (value) {
            "Dark" -> Dark
            "Light" -> Light
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known values. SdkUnknown is never included.
         */
        public fun values(): List<VisualMode> = listOf(Dark, Light)
    }
}
