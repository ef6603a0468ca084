/*
 * Carries the portal ARN for a delete-portal call as an immutable value object. Callers fill a
 * Builder through the companion invoke or copy, and build hands it to the private constructor,
 * which reads portalArn once.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePortalRequest private constructor(builder: Builder) {
    public val portalArn: kotlin.String? = builder.portalArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeletePortalRequest = Builder().apply(block).build()
    }

    /**
     * Null is rendered literally, so an unset ARN prints as DeletePortalRequest(portalArn=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("DeletePortalRequest(")
        append("portalArn=$portalArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return portalArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePortalRequest

        if (portalArn != other.portalArn) return false

        return true
    }

    /**
     * Builder(this) pre-fills portalArn from this instance, so the block changes only what it
     * assigns. With the default empty block, the result equals this one but is a new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeletePortalRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portalArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeletePortalRequest) : this() {
            this.portalArn = x.portalArn
        }

        @PublishedApi
        internal fun build(): DeletePortalRequest = DeletePortalRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
