/*
 * Maps the two known wire strings to singleton objects and keeps any other string in SdkUnknown,
 * so unlisted values still come back through value unchanged.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class EnabledType {
    public abstract val value: String

    public data object Disabled : EnabledType() { override val value: String = "Disabled" }
    public data object Enabled : EnabledType() { override val value: String = "Enabled" }

    public data class SdkUnknown(override val value: String) : EnabledType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: String): EnabledType = when (value) {
            "Disabled" -> Disabled
            "Enabled" -> Enabled
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known cases, never SdkUnknown. Matching in fromValue is case-sensitive,
         * so "enabled" becomes SdkUnknown("enabled").
         */
        public fun values(): List<EnabledType> = listOf(Disabled, Enabled)
    }
}
