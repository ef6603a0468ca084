/*
 * Holds four nullable fields describing a logger change as an immutable value built through its
 * nested Builder. invoke and copy run a configuration block on a Builder, and build() passes it to
 * the private constructor, which copies each field reference once. logConfiguration can be set
 * either directly or through a nested block. equals, hashCode and toString cover all four fields
 * in declaration order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSessionLoggerRequest private constructor(builder: Builder) {
    public val displayName: kotlin.String? = builder.displayName
    public val eventFilter: EventFilter? = builder.eventFilter
    public val logConfiguration: LogConfiguration? = builder.logConfiguration
    public val sessionLoggerArn: kotlin.String? = builder.sessionLoggerArn

    public companion object {
        /**
         * Fields the block does not set stay null. No field is checked or required here.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSessionLoggerRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateSessionLoggerRequest(")
        append("displayName=$displayName,")
        append("eventFilter=$eventFilter,")
        append("logConfiguration=$logConfiguration,")
        append("sessionLoggerArn=$sessionLoggerArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only sessionLoggerArn set to hash h gives h, because the earlier nulls add 0. Only
        // displayName set gives 31^3 * h, which is 29791h, with Int overflow wrapping.
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (eventFilter?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (sessionLoggerArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Exact class match first, then field by field with ==. Nested values such as eventFilter
     * compare through their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateSessionLoggerRequest

        if (displayName != other.displayName) return false
        if (eventFilter != other.eventFilter) return false
        if (logConfiguration != other.logConfiguration) return false
        if (sessionLoggerArn != other.sessionLoggerArn) return false

        return true
    }

    /**
     * Starts from this instance's four fields and lets the block override some of them. The
     * original is left untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateSessionLoggerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var displayName: kotlin.String? = null
        // Has no nested-block helper, unlike logConfiguration, so it must be assigned a ready
        // EventFilter.
        public var eventFilter: EventFilter? = null
        public var logConfiguration: LogConfiguration? = null
        public var sessionLoggerArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSessionLoggerRequest) : this() {
            this.displayName = x.displayName
            this.eventFilter = x.eventFilter
            this.logConfiguration = x.logConfiguration
            this.sessionLoggerArn = x.sessionLoggerArn
        }

        // Builds a new LogConfiguration from the block and replaces the current one rather than
        // editing it. Calling it twice keeps only the second result.
        public fun logConfiguration(block: LogConfiguration.Builder.() -> kotlin.Unit) {
            this.logConfiguration = LogConfiguration.invoke(block)
        }

        @PublishedApi
        internal fun build(): UpdateSessionLoggerRequest = UpdateSessionLoggerRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
