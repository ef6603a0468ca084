/*
 * Lists the toolbar items as two known cases plus SdkUnknown for any other string. fromValue maps
 * a string to its case, and values returns only the two known ones.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class ToolbarItem {
    public abstract val value: String

    /**
     * Because these are data objects, their toString prints the object name, which here matches
     * value.
     */
    public data object Microphone : ToolbarItem() { override val value: String = "Microphone" }
    public data object Webcam : ToolbarItem() { override val value: String = "Webcam" }

    public data class SdkUnknown(override val value: String) : ToolbarItem() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: String): ToolbarItem = when (value) {
            "Microphone" -> Microphone
            "Webcam" -> Webcam
            else -> SdkUnknown(value)
        }

        public fun values(): List<ToolbarItem> = listOf(Microphone, Webcam)
    }
}
