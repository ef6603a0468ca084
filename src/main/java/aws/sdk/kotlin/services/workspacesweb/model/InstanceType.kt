/*
 * Maps instance type strings to a sealed class with three singleton cases and an SdkUnknown case
 * that keeps any other string. fromValue matches the exact strings, so "standard.large" yields
 * StandardLarge, while "Standard.Large" becomes SdkUnknown("Standard.Large"). values lists only
 * the three known cases.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class InstanceType {
    public abstract val value: kotlin.String

    public object StandardLarge : InstanceType() {
        override val value: kotlin.String = "standard.large"
        override fun toString(): kotlin.String = value
    }

    public object StandardRegular : InstanceType() {
        override val value: kotlin.String = "standard.regular"
        override fun toString(): kotlin.String = value
    }

    public object StandardXlarge : InstanceType() {
        override val value: kotlin.String = "standard.xlarge"
        override fun toString(): kotlin.String = value
    }

    /**
     * Known cases print their raw value, while this case prints its wrapper, so toString alone
     * shows whether a value was recognised.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): InstanceType = when (value) {
            "standard.large" -> StandardLarge
            "standard.regular" -> StandardRegular
            "standard.xlarge" -> StandardXlarge
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<InstanceType> = listOf(StandardLarge, StandardRegular, StandardXlarge)
    }
}
