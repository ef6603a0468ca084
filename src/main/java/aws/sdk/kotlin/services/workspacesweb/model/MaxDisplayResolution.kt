/*
 * Maps wire strings to MaxDisplayResolution values by exact, case-sensitive match. "size1920X1080"
 * gives Size1920X1080, while "SIZE1920X1080" or any other string becomes an SdkUnknown holding
 * that string.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class MaxDisplayResolution {
    public abstract val value: String

    public data object Size1920X1080 : MaxDisplayResolution() { override val value: String = "size1920X1080" }

    public data class SdkUnknown(override val value: String) : MaxDisplayResolution() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: String): MaxDisplayResolution = when (value) {
            "size1920X1080" -> Size1920X1080
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the named member and never includes SdkUnknown values.
         */
        public fun values(): List<MaxDisplayResolution> = listOf(Size1920X1080)
    }
}
