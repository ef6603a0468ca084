/*
 * Wraps an event string in a sealed type. fromValue has no named cases, so every input becomes
 * SdkUnknown holding that text.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class Event {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Event() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): Event = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns an empty list, since no named cases exist.
         */
        public fun values(): kotlin.collections.List<Event> = listOf()
    }
}
