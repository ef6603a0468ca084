/*
 * Wraps one nullable Portal in an immutable value, built the same way as its sibling types. invoke
 * or copy runs a block on a Builder, and build() hands that Builder to the private constructor,
 * which reads the field once. equals, hashCode and toString all look only at that one field.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePortalResponse private constructor(builder: Builder) {
    public val portal: Portal? = builder.portal

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatePortalResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdatePortalResponse(")
        append("portal=$portal")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field, the hash is that field's own hash, or 0 when portal is null.
        return portal?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatePortalResponse

        if (portal != other.portal) return false

        return true
    }

    /**
     * Seeds the Builder with the current portal, so an empty block returns an equal but separate
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatePortalResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portal: Portal? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatePortalResponse) : this() {
            this.portal = x.portal
        }

        // Builds a fresh Portal from the block and replaces whatever portal held before. It does
        // not start from or merge with an earlier value.
        public fun portal(block: Portal.Builder.() -> kotlin.Unit) {
            this.portal = Portal.invoke(block)
        }

        @PublishedApi
        internal fun build(): UpdatePortalResponse = UpdatePortalResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
