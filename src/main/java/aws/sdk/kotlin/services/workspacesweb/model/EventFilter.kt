package aws.sdk.kotlin.services.workspacesweb.model

/**
 * The filter that specifies the events to monitor: all of them, or only those included.
 */
public sealed class EventFilter {
    /**
     * Every event is monitored.
     */
    public object All : EventFilter() {
        override fun toString(): kotlin.String = "All"
    }

    /**
     * Only the events listed are monitored.
     */
    public data class Include(public val value: kotlin.collections.List<Event>) : EventFilter()

    /**
     * Holds no payload, so every SdkUnknown filter is the same instance and compares equal.
     */
    public object SdkUnknown : EventFilter() {
        override fun toString(): kotlin.String = "SdkUnknown"
    }
}
