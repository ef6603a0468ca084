/*
 * Wraps placeholder type strings, but lists no named values, so every string parsed by fromValue
 * becomes SdkUnknown carrying that string unchanged.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class RedactionPlaceHolderType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RedactionPlaceHolderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): RedactionPlaceHolderType = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns an empty list, because SdkUnknown is left out of values and no other kind
         * exists.
         */
        public fun values(): kotlin.collections.List<RedactionPlaceHolderType> = listOf()
    }
}
