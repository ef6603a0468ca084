/*
 * Holds the portal ARN for detaching a trust store from a portal, as an immutable value built
 * through Builder. The private constructor copies portalArn from the builder at build time, so the
 * builder can be reused without affecting objects already built.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateTrustStoreRequest private constructor(builder: Builder) {
    public val portalArn: String? = builder.portalArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateTrustStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateTrustStoreRequest(")
        append("portalArn=$portalArn")
        append(")")
    }

    override fun hashCode(): Int {
        return portalArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other or a different class exits here, which guarantees the cast that follows
        // succeeds.
        if (other == null || this::class != other::class) return false

        other as DisassociateTrustStoreRequest

        if (portalArn != other.portalArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DisassociateTrustStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Null until the DSL block assigns it; nothing enforces a value before build.
        public var portalArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisassociateTrustStoreRequest) : this() {
            this.portalArn = x.portalArn
        }

        @PublishedApi
        internal fun build(): DisassociateTrustStoreRequest = DisassociateTrustStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
