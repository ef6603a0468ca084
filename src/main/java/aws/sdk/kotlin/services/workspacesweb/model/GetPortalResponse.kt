/*
 * Wraps one Portal value returned by a portal lookup, or null. The Builder can take a Portal
 * directly or build one from a nested block, and build() hands it to the private constructor. copy
 * starts a Builder from this response, so a caller can change one field and keep the rest.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPortalResponse private constructor(builder: Builder) {
    public val portal: Portal? = builder.portal

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetPortalResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetPortalResponse(")
        append("portal=$portal")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return portal?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPortalResponse

        // Compares portal with ==, so equality rests on Portal's own equals; two null portals are
        // equal.
        if (portal != other.portal) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetPortalResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portal: Portal? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPortalResponse) : this() {
            this.portal = x.portal
        }

        public fun portal(block: Portal.Builder.() -> kotlin.Unit) {
            this.portal = Portal.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetPortalResponse = GetPortalResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
