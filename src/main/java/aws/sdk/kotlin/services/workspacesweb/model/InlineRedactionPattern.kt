/*
 * Pairs an optional custom pattern with an optional placeholder that replaces matched text, as an
 * immutable object built through the nested Builder. The companion invoke and copy both apply a
 * block to a Builder and then call build, which passes the builder to the private constructor.
 * equals, hashCode and toString all cover both properties in the same order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A pattern that sets which data is redacted in sessions and what is shown instead.
 */
public class InlineRedactionPattern private constructor(builder: Builder) {
    /**
     * The custom pattern to redact.
     */
    public val customPattern: CustomPattern? = builder.customPattern

    /**
     * What replaces the redacted text.
     */
    public val redactionPlaceHolder: RedactionPlaceHolder? = builder.redactionPlaceHolder

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InlineRedactionPattern = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InlineRedactionPattern(")
        append("customPattern=$customPattern,")
        append("redactionPlaceHolder=$redactionPlaceHolder")
        append(")")
    }

    /**
     * Folds the two hashes with factor 31, counting a null as 0. With a pattern whose hash is 2
     * and a placeholder whose hash is 3, the result is 31 * 2 + 3 = 65.
     */
    override fun hashCode(): kotlin.Int {
        var result = customPattern?.hashCode() ?: 0
        result = 31 * result + (redactionPlaceHolder?.hashCode() ?: 0)
        return result
    }

    /**
     * Two patterns are equal only when both parts are equal by their own equals, so a pattern with
     * a missing placeholder differs from the same pattern with one set.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InlineRedactionPattern

        if (customPattern != other.customPattern) return false
        if (redactionPlaceHolder != other.redactionPlaceHolder) return false

        return true
    }

    /**
     * Begins with this pattern's values, so changing only the placeholder keeps the custom
     * pattern.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InlineRedactionPattern = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The custom pattern to redact.
         */
        public var customPattern: CustomPattern? = null

        /**
         * What replaces the redacted text.
         */
        public var redactionPlaceHolder: RedactionPlaceHolder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InlineRedactionPattern) : this() {
            this.customPattern = x.customPattern
            this.redactionPlaceHolder = x.redactionPlaceHolder
        }

        @PublishedApi
        internal fun build(): InlineRedactionPattern = InlineRedactionPattern(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
