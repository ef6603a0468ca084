/*
 * Wraps a folder structure string in a sealed type whose only case is SdkUnknown. fromValue stores
 * whatever string it gets there, and value returns it unchanged.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class FolderStructure {
    public abstract val value: kotlin.String

    /**
     * As a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FolderStructure() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): FolderStructure = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FolderStructure> = listOf()
    }
}
