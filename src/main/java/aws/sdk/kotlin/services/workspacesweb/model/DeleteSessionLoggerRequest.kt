/*
 * Wraps the session logger ARN sent with a delete-session-logger call in a value object whose only
 * state is that nullable string. Instances come from a Builder, via the companion invoke or copy,
 * and equality, hashing and text form all follow that one field.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSessionLoggerRequest private constructor(builder: Builder) {
    public val sessionLoggerArn: kotlin.String? = builder.sessionLoggerArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSessionLoggerRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteSessionLoggerRequest(")
        append("sessionLoggerArn=$sessionLoggerArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return sessionLoggerArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rejects any other request type, even one whose ARN field
        // holds the same string.
        if (other == null || this::class != other::class) return false

        other as DeleteSessionLoggerRequest

        if (sessionLoggerArn != other.sessionLoggerArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSessionLoggerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionLoggerArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSessionLoggerRequest) : this() {
            this.sessionLoggerArn = x.sessionLoggerArn
        }

        @PublishedApi
        internal fun build(): DeleteSessionLoggerRequest = DeleteSessionLoggerRequest(this)

        // Returns the same builder untouched: nothing here fills defaults or checks that
        // sessionLoggerArn was set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
