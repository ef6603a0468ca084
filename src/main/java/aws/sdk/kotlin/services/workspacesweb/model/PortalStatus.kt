package aws.sdk.kotlin.services.workspacesweb.model

/**
 * Known statuses are singleton objects. Any other wire string is kept in SdkUnknown, whose
 * equality compares that string.
 */
public sealed class PortalStatus {
    public abstract val value: kotlin.String

    public object Active : PortalStatus() {
        override val value: kotlin.String = "Active"
        override fun toString(): kotlin.String = value
    }

    public object Incomplete : PortalStatus() {
        override val value: kotlin.String = "Incomplete"
        override fun toString(): kotlin.String = value
    }

    public object Pending : PortalStatus() {
        override val value: kotlin.String = "Pending"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : PortalStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive, so "active" becomes SdkUnknown("active").
     */
    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PortalStatus = when (value) {
            "Active" -> Active
            "Incomplete" -> Incomplete
            "Pending" -> Pending
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known statuses; SdkUnknown never appears here.
         */
        public fun values(): kotlin.collections.List<PortalStatus> = listOf(Active, Incomplete, Pending)
    }
}
