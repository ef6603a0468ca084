/*
 * Wraps the optional list of enabled inline redaction patterns in an immutable object built
 * through the nested Builder. The companion invoke and copy both run a block on a Builder and then
 * call build, which hands the builder to the private constructor. With a single property, equality
 * and hashing delegate directly to the list.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of inline redaction in sessions.
 */
public class InlineRedactionConfiguration private constructor(builder: Builder) {
    /**
     * The inline redaction patterns that are enabled.
     */
    public val inlineRedactionPatterns: kotlin.collections.List<InlineRedactionPattern>? = builder.inlineRedactionPatterns

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InlineRedactionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InlineRedactionConfiguration(")
        append("inlineRedactionPatterns=$inlineRedactionPatterns")
        append(")")
    }

    /**
     * Uses the list's own hash, or 0 when the list is null. Under the standard List contract an
     * empty list hashes to 1, so null and empty still hash differently.
     */
    override fun hashCode(): kotlin.Int {
        return inlineRedactionPatterns?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InlineRedactionConfiguration

        // List equality is element by element and in order, so the same patterns in a different
        // order make two configurations unequal.
        if (inlineRedactionPatterns != other.inlineRedactionPatterns) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InlineRedactionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The inline redaction patterns that are enabled.
         */
        public var inlineRedactionPatterns: kotlin.collections.List<InlineRedactionPattern>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InlineRedactionConfiguration) : this() {
            this.inlineRedactionPatterns = x.inlineRedactionPatterns
        }

        @PublishedApi
        internal fun build(): InlineRedactionConfiguration = InlineRedactionConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
