/*
 * Wraps an optional S3LogConfiguration as an immutable value. It is built through Builder, via the
 * companion invoke or via copy, and the builder has a nested-DSL helper for the s3 member.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of the log.
 */
public class LogConfiguration private constructor(builder: Builder) {
    public val s3: S3LogConfiguration? = builder.s3

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LogConfiguration(")
        append("s3=$s3")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the S3LogConfiguration's own hashCode, or 0 when s3 is null.
        return s3?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogConfiguration

        if (s3 != other.s3) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3: S3LogConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogConfiguration) : this() {
            // Shares the same S3LogConfiguration reference, so copy builds no new one unless its
            // block calls s3 again.
            this.s3 = x.s3
        }

        // Builds an S3LogConfiguration from the nested block at once and replaces any s3 value set
        // before, so calling it twice keeps only the second result.
        public fun s3(block: S3LogConfiguration.Builder.() -> kotlin.Unit) {
            this.s3 = S3LogConfiguration.invoke(block)
        }

        @PublishedApi
        internal fun build(): LogConfiguration = LogConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
