/*
 * Names the toolbar placement as Docked, Floating, or SdkUnknown holding any unmatched string.
 * values omits SdkUnknown.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class ToolbarType {
    public abstract val value: String

    public data object Docked : ToolbarType() { override val value: String = "Docked" }
    public data object Floating : ToolbarType() { override val value: String = "Floating" }

    public data class SdkUnknown(override val value: String) : ToolbarType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * The match is exact and case-sensitive, so fromValue("docked") yields SdkUnknown("docked"),
     * not Docked.
     */
    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: String): ToolbarType = when (value) {
            "Docked" -> Docked
            "Floating" -> Floating
            else -> SdkUnknown(value)
        }

        public fun values(): List<ToolbarType> = listOf(Docked, Floating)
    }
}
