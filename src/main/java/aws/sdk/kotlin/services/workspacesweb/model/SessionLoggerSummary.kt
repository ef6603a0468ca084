/*
 * Holds a summary of a session logger as four nullable fields, copied from a Builder when the
 * object is made and never changed after. Callers get one through the companion invoke, which runs
 * a configuration block on a fresh Builder and then calls build. copy does the same, but starts
 * from a Builder preloaded with this instance's values. Equality and hashing compare all four
 * fields, and toString prints them all.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary of the session logger resource.
 */
public class SessionLoggerSummary private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val displayName: kotlin.String? = builder.displayName
    public val logConfiguration: LogConfiguration? = builder.logConfiguration
    public val sessionLoggerArn: kotlin.String? = builder.sessionLoggerArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionLoggerSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionLoggerSummary(")
        append("creationDate=$creationDate,")
        append("displayName=$displayName,")
        append("logConfiguration=$logConfiguration,")
        append("sessionLoggerArn=$sessionLoggerArn")
        append(")")
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 chain and counts a null field as 0,
     * so with every field null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (sessionLoggerArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null argument or one of any other runtime class returns false before the cast below
        // can run.
        if (other == null || this::class != other::class) return false

        other as SessionLoggerSummary

        if (creationDate != other.creationDate) return false
        if (displayName != other.displayName) return false
        if (logConfiguration != other.logConfiguration) return false
        if (sessionLoggerArn != other.sessionLoggerArn) return false

        return true
    }

    /**
     * copy is public and inline, so it may call the internal Builder constructor and build only
     * because both are marked PublishedApi. With the default empty block it returns an equal but
     * distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SessionLoggerSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null
        public var displayName: kotlin.String? = null
        public var logConfiguration: LogConfiguration? = null
        public var sessionLoggerArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionLoggerSummary) : this() {
            this.creationDate = x.creationDate
            this.displayName = x.displayName
            this.logConfiguration = x.logConfiguration
            this.sessionLoggerArn = x.sessionLoggerArn
        }

        @PublishedApi
        internal fun build(): SessionLoggerSummary = SessionLoggerSummary(this)

        // Changes nothing and returns the same builder, so any field left unset stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
