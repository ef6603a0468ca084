/*
 * Wraps the result of a network-settings lookup: one NetworkSettings value, or null if none was
 * set. Construction runs through a Builder, either fresh via invoke or seeded from an existing
 * response via copy, and build() passes the builder to the private constructor. The Builder also
 * accepts a nested block, which it turns into a NetworkSettings on the spot.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNetworkSettingsResponse private constructor(builder: Builder) {
    /**
     * The network settings.
     */
    public val networkSettings: NetworkSettings? = builder.networkSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetNetworkSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetNetworkSettingsResponse(")
        append("networkSettings=$networkSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return networkSettings?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetNetworkSettingsResponse

        if (networkSettings != other.networkSettings) return false

        return true
    }

    /**
     * Builder(this) first loads the current networkSettings, and then block may overwrite it; the
     * result is a new object, and this one is left as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetNetworkSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The network settings.
         */
        public var networkSettings: NetworkSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetNetworkSettingsResponse) : this() {
            this.networkSettings = x.networkSettings
        }

        /**
         * The network settings.
         */
        public fun networkSettings(block: NetworkSettings.Builder.() -> kotlin.Unit) {
            // The assignment replaces any earlier networkSettings outright rather than editing it,
            // so calling this twice keeps only the second result.
            this.networkSettings = NetworkSettings.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetNetworkSettingsResponse = GetNetworkSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
