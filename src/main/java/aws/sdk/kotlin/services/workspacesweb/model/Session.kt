/*
 * Records one session of a web portal as an immutable value with six nullable fields: its times,
 * portal ARN, ID, status and username. It is built through the nested Builder by invoke or copy.
 * toString masks the username, but equals and hashCode still use it, so the printed form alone
 * cannot show why two sessions compare unequal.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A session of a web portal.
 */
public class Session private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val portalArn: kotlin.String? = builder.portalArn
    public val sessionId: kotlin.String? = builder.sessionId
    public val startTime: Instant? = builder.startTime
    public val status: SessionStatus? = builder.status
    public val username: kotlin.String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Session = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Session(")
        append("endTime=$endTime,")
        append("portalArn=$portalArn,")
        append("sessionId=$sessionId,")
        append("startTime=$startTime,")
        append("status=$status,")
        // The username is replaced by a fixed marker even when it is null, so log output never
        // shows whether a username was present.
        append("username=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Includes username in the 31-multiplier fold, so sessions that differ only by user hash
     * differently, even though their toString output is identical.
     */
    override fun hashCode(): kotlin.Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (portalArn?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all six fields, including the redacted username. Two sessions printing the same
     * text can therefore still be unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Session

        if (endTime != other.endTime) return false
        if (portalArn != other.portalArn) return false
        if (sessionId != other.sessionId) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (username != other.username) return false

        return true
    }

    /**
     * The username on the original is carried into the copy unless the block assigns it, so a copy
     * is not a redacted version of the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Session = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var portalArn: kotlin.String? = null
        public var sessionId: kotlin.String? = null
        public var startTime: Instant? = null
        public var status: SessionStatus? = null
        public var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Session) : this() {
            this.endTime = x.endTime
            this.portalArn = x.portalArn
            this.sessionId = x.sessionId
            this.startTime = x.startTime
            this.status = x.status
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): Session = Session(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
