/*
 * Carries the BrowserSettings returned by a get-browser-settings call. Builder assembles it either
 * by assigning a ready object to browserSettings or through the nested DSL function, which builds
 * one with BrowserSettings.invoke. build then stores that reference in the response. Equality and
 * hashing defer to BrowserSettings's own equals and hashCode.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBrowserSettingsResponse private constructor(builder: Builder) {
    /**
     * The browser settings.
     */
    public val browserSettings: BrowserSettings? = builder.browserSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBrowserSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetBrowserSettingsResponse(")
        append("browserSettings=$browserSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return browserSettings?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBrowserSettingsResponse

        if (browserSettings != other.browserSettings) return false

        return true
    }

    /**
     * copy passes the same BrowserSettings reference into the new builder, so unless the block
     * replaces it, both responses refer to one object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBrowserSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The browser settings.
         */
        public var browserSettings: BrowserSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetBrowserSettingsResponse) : this() {
            this.browserSettings = x.browserSettings
        }

        /**
         * The browser settings.
         */
        public fun browserSettings(block: BrowserSettings.Builder.() -> kotlin.Unit) {
            // Replaces any value set earlier, whether by the property or a previous call; the
            // block builds a fresh BrowserSettings each time.
            this.browserSettings = BrowserSettings.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetBrowserSettingsResponse = GetBrowserSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
