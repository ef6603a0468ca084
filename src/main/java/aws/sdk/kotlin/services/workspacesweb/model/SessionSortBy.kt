/*
 * Models the sort order for sessions as a sealed set: two singleton cases, each printing its raw
 * value, plus SdkUnknown holding any other string. values lists only the two singletons.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class SessionSortBy {
    public abstract val value: kotlin.String

    public object StartTimeAscending : SessionSortBy() {
        override val value: kotlin.String = "StartTimeAscending"
        override fun toString(): kotlin.String = value
    }

    public object StartTimeDescending : SessionSortBy() {
        override val value: kotlin.String = "StartTimeDescending"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : SessionSortBy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive, so fromValue("startTimeAscending") yields
     * SdkUnknown("startTimeAscending").
     */
    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SessionSortBy = when (value) {
            "StartTimeAscending" -> StartTimeAscending
            "StartTimeDescending" -> StartTimeDescending
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is never included, so iterating values() covers only the known orders.
         */
        public fun values(): kotlin.collections.List<SessionSortBy> = listOf(StartTimeAscending, StartTimeDescending)
    }
}
