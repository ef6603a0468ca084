/*
 * Turns a browser type string into the Chrome singleton when it equals "Chrome" exactly, and into
 * an SdkUnknown holding the string otherwise.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class BrowserType {
    public abstract val value: kotlin.String

    public object Chrome : BrowserType() {
        override val value: kotlin.String = "Chrome"
        /**
         * Chrome prints as its bare value, while SdkUnknown prints wrapped, as SdkUnknown(x).
         */
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : BrowserType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): BrowserType = when (value) {
            "Chrome" -> Chrome
            else -> SdkUnknown(value)
        }

        /**
         * Holds only Chrome; SdkUnknown values are never listed.
         */
        public fun values(): kotlin.collections.List<BrowserType> = listOf(Chrome)
    }
}
