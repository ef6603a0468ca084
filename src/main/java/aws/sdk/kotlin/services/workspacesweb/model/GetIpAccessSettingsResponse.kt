/*
 * Carries the IpAccessSettings object returned by a get-IP-access-settings call. Builder accepts
 * it either assigned directly or assembled by the nested DSL function through
 * IpAccessSettings.invoke. build stores that reference in the immutable response. toString,
 * hashCode and equals all defer to IpAccessSettings for the nested value.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetIpAccessSettingsResponse private constructor(builder: Builder) {
    /**
     * The IP access settings.
     */
    public val ipAccessSettings: IpAccessSettings? = builder.ipAccessSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIpAccessSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIpAccessSettingsResponse(")
        append("ipAccessSettings=$ipAccessSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null maps to 0. Otherwise the hash is whatever IpAccessSettings.hashCode returns, so it
        // follows that class's equality.
        return ipAccessSettings?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetIpAccessSettingsResponse

        if (ipAccessSettings != other.ipAccessSettings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetIpAccessSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The IP access settings.
         */
        public var ipAccessSettings: IpAccessSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetIpAccessSettingsResponse) : this() {
            // Assigns the reference, so a copy shares the same IpAccessSettings object with the
            // original until the block replaces it.
            this.ipAccessSettings = x.ipAccessSettings
        }

        /**
         * The IP access settings.
         */
        public fun ipAccessSettings(block: IpAccessSettings.Builder.() -> kotlin.Unit) {
            // Any earlier value is discarded, so calling this twice keeps only the second block's
            // result.
            this.ipAccessSettings = IpAccessSettings.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetIpAccessSettingsResponse = GetIpAccessSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
