/*
 * Names one session by two strings, portalId and sessionId, either of which may be null. Both are
 * set on a Builder and copied into the object by the private constructor. equals compares them in
 * turn and hashCode mixes them in the same order, so the two stay consistent.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSessionRequest private constructor(builder: Builder) {
    public val portalId: kotlin.String? = builder.portalId
    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSessionRequest(")
        // Fields are separated by a bare comma, e.g. GetSessionRequest(portalId=p1,sessionId=s1).
        append("portalId=$portalId,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = portalId?.hashCode() ?: 0
        // Combines as 31 * hash(portalId) + hash(sessionId), with null counting as 0; e.g. a null
        // portalId and a sessionId with hash 7 give 31*0+7 = 7. Int overflow wraps without error.
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSessionRequest

        if (portalId != other.portalId) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portalId: kotlin.String? = null
        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSessionRequest) : this() {
            this.portalId = x.portalId
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): GetSessionRequest = GetSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
