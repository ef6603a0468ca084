/*
 * Immutable input for associateTrustStore, holding the nullable portalArn and trustStoreArn.
 * Callers build it through the companion invoke or copy, and both go through Builder.build, which
 * copies the fields as they are. toString lists both fields, and equals and hashCode compare them
 * in declaration order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateTrustStoreRequest private constructor(builder: Builder) {
    public val portalArn: String? = builder.portalArn
    public val trustStoreArn: String? = builder.trustStoreArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociateTrustStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateTrustStoreRequest(")
        append("portalArn=$portalArn,")
        append("trustStoreArn=$trustStoreArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = portalArn?.hashCode() ?: 0
        // With portalArn null and trustStoreArn "c", the result is 31 * 0 + 99 = 99. Overflow in
        // larger sums wraps without error.
        result = 31 * result + (trustStoreArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks identity first as a shortcut, then rejects null and any class other than this
        // exact one.
        if (other == null || this::class != other::class) return false

        other as AssociateTrustStoreRequest

        if (portalArn != other.portalArn) return false
        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    /**
     * Copies both fields into a new builder, applies the block, and builds a fresh instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AssociateTrustStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portalArn: String? = null
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy to start a builder from an existing request's values.
        @PublishedApi
        internal constructor(x: AssociateTrustStoreRequest) : this() {
            this.portalArn = x.portalArn
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): AssociateTrustStoreRequest = AssociateTrustStoreRequest(this)

        // Returns the builder as it is; nothing needs correcting.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
