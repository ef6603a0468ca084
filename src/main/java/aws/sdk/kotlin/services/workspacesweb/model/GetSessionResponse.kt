/*
 * Wraps one Session returned by a session lookup, or null if none was set. A Builder collects the
 * value directly, from a nested block, or from an existing response via copy. build() then hands
 * it to the private constructor, after which the field can't change.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSessionResponse private constructor(builder: Builder) {
    public val session: Session? = builder.session

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSessionResponse(")
        append("session=$session")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return session?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSessionResponse

        if (session != other.session) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var session: Session? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSessionResponse) : this() {
            this.session = x.session
        }

        public fun session(block: Session.Builder.() -> kotlin.Unit) {
            // Replaces any session already on the builder with a new one made from block, rather
            // than editing the old one.
            this.session = Session.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetSessionResponse = GetSessionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
