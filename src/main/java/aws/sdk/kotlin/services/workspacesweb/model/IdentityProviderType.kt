/*
 * Wraps an identity provider type string in a sealed class. fromValue puts every string into
 * SdkUnknown, whose data-class equality compares the kept string.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class IdentityProviderType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : IdentityProviderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): IdentityProviderType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<IdentityProviderType> = listOf()
    }
}
