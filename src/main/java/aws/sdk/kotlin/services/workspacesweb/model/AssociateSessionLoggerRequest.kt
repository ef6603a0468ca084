/*
 * Holds the two identifiers for associateSessionLogger, portalArn and sessionLoggerArn, as an
 * immutable value. It can only be made through its Builder, by way of invoke or copy. Build copies
 * both fields without checking them, so either one may be null. toString, hashCode and equals all
 * cover both fields in the same order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateSessionLoggerRequest private constructor(builder: Builder) {
    public val portalArn: kotlin.String? = builder.portalArn
    public val sessionLoggerArn: kotlin.String? = builder.sessionLoggerArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateSessionLoggerRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssociateSessionLoggerRequest(")
        append("portalArn=$portalArn,")
        append("sessionLoggerArn=$sessionLoggerArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = portalArn?.hashCode() ?: 0
        // Computes 31 * h(portalArn) + h(sessionLoggerArn), counting null as 0. For portalArn "a"
        // with sessionLoggerArn null that gives 31 * 97 = 3007, while the swapped pair gives 97,
        // so field order affects the hash. Int overflow wraps silently.
        result = 31 * result + (sessionLoggerArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class and then compares both fields, where two nulls count as
        // equal.
        if (other == null || this::class != other::class) return false

        other as AssociateSessionLoggerRequest

        if (portalArn != other.portalArn) return false
        if (sessionLoggerArn != other.sessionLoggerArn) return false

        return true
    }

    /**
     * Returns a new request. Any field the block leaves alone keeps this instance's value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateSessionLoggerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portalArn: kotlin.String? = null
        public var sessionLoggerArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing request so that copy can change only some of the
        // fields.
        @PublishedApi
        internal constructor(x: AssociateSessionLoggerRequest) : this() {
            this.portalArn = x.portalArn
            this.sessionLoggerArn = x.sessionLoggerArn
        }

        @PublishedApi
        internal fun build(): AssociateSessionLoggerRequest = AssociateSessionLoggerRequest(this)

        // Hands back the builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
