/*
 * Maps a theme string to one of two singleton cases, or to an SdkUnknown wrapper that keeps the
 * raw text, so any string survives the round trip through value.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class ColorTheme {
    public abstract val value: String

    public data object Dark : ColorTheme() { override val value: String = "Dark" }
    public data object Light : ColorTheme() { override val value: String = "Light" }

    public data class SdkUnknown(override val value: String) : ColorTheme() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: String): ColorTheme = when (value) {
            "Dark" -> Dark
            "Light" -> Light
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known cases. An SdkUnknown is never included, even one built from a
         * recognised-looking string.
         */
        public fun values(): List<ColorTheme> = listOf(Dark, Light)
    }
}
