/*
 * Wraps the SessionLogger returned by a session-logger lookup, possibly null. Instances come only
 * from Builder.build(), reached through invoke or copy. This Builder has no nested-block setter,
 * so a SessionLogger is assigned whole to sessionLogger.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSessionLoggerResponse private constructor(builder: Builder) {
    public val sessionLogger: SessionLogger? = builder.sessionLogger

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionLoggerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSessionLoggerResponse(")
        append("sessionLogger=$sessionLogger")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Gives 0 when sessionLogger is null and otherwise defers to SessionLogger.hashCode, which
        // keeps hashing in step with the == check in equals.
        return sessionLogger?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSessionLoggerResponse

        if (sessionLogger != other.sessionLogger) return false

        return true
    }

    /**
     * Passing no block yields a new response equal to this one, holding the same sessionLogger
     * reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSessionLoggerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionLogger: SessionLogger? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSessionLoggerResponse) : this() {
            this.sessionLogger = x.sessionLogger
        }

        @PublishedApi
        internal fun build(): GetSessionLoggerResponse = GetSessionLoggerResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
