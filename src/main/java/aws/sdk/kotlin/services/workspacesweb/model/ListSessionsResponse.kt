/*
 * Holds a nextToken string and a list of SessionSummary values as an immutable value. Instances
 * come only from Builder: either fresh, through the companion invoke, or seeded from an existing
 * instance, through copy. equals, hashCode and toString all cover both members.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSessionsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val sessions: kotlin.collections.List<SessionSummary>? = builder.sessions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSessionsResponse(")
        append("nextToken=$nextToken,")
        append("sessions=$sessions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null members count as 0. With both members null the hash is 0. With only nextToken null,
        // the result is 31 * 0 plus the list's hash, which is just the hash of sessions.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (sessions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionsResponse

        if (nextToken != other.nextToken) return false
        if (sessions != other.sessions) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so any member the block leaves alone keeps its
     * value. The original instance is never changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSessionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var sessions: kotlin.collections.List<SessionSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSessionsResponse) : this() {
            this.nextToken = x.nextToken
            this.sessions = x.sessions
        }

        @PublishedApi
        internal fun build(): ListSessionsResponse = ListSessionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
