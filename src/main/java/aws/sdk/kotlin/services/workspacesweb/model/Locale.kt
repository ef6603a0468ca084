package aws.sdk.kotlin.services.workspacesweb.model

/**
 * A locale of the branding texts. Used as a map key: equal values hash alike.
 */
public sealed class Locale {
    /**
     * The raw wire string. For SdkUnknown it is whatever fromValue received.
     */
    public abstract val value: String

    public data object EnUs : Locale() { override val value: String = "en-US" }

    public data class SdkUnknown(override val value: String) : Locale() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: String): Locale = when (value) {
            "en-US" -> EnUs
            else -> SdkUnknown(value)
        }

        /**
         * Lists known variants only, so SdkUnknown values never appear here.
         */
        public fun values(): List<Locale> = listOf(EnUs)
    }
}
