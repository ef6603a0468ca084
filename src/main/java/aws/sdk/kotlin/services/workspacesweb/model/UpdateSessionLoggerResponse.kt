/*
 * Holds the result of a session logger update as an immutable value made through a nested builder.
 * The companion invoke runs a lambda on a fresh builder, and build passes that builder to the
 * private constructor, which copies its one nullable field. copy seeds a builder from an existing
 * instance, so only the fields being changed need to be set.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSessionLoggerResponse private constructor(builder: Builder) {
    /**
     * The updated details of the `SessionLogger` resource.
     */
    public val sessionLogger: SessionLogger? = builder.sessionLogger

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSessionLoggerResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("UpdateSessionLoggerResponse(")
        append("sessionLogger=$sessionLogger)")
    }

    override fun hashCode(): Int {
        // A null sessionLogger hashes to 0, so two empty responses get the same hash, as equals
        // requires.
        return sessionLogger?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, not merely be a subtype, before the field is
        // compared.
        if (other == null || this::class != other::class) return false

        other as UpdateSessionLoggerResponse

        if (sessionLogger != other.sessionLogger) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSessionLoggerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated details of the `SessionLogger` resource.
         */
        public var sessionLogger: SessionLogger? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateSessionLoggerResponse): this() {
            this.sessionLogger = x.sessionLogger
        }

        @PublishedApi
        internal fun build(): UpdateSessionLoggerResponse = UpdateSessionLoggerResponse(this)

        /**
         * The updated details of the `SessionLogger` resource.
         */
        public inline fun sessionLogger(block: SessionLogger.Builder.() -> Unit) {
            // Builds the nested SessionLogger in place from its own builder lambda and replaces
            // any value set before.
            this.sessionLogger = SessionLogger.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
