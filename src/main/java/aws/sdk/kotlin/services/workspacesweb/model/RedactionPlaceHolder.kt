/*
 * Describes what is shown in place of redacted text as an immutable pair of nullable values, a
 * text and a type, filled in through the nested Builder. Instances come from the companion invoke
 * or from copy, and equals and hashCode are based on exactly these two fields.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What is shown in place of redacted text.
 */
public class RedactionPlaceHolder private constructor(builder: Builder) {
    /**
     * The text shown in place of the redacted text.
     */
    public val redactionPlaceHolderText: kotlin.String? = builder.redactionPlaceHolderText

    /**
     * The type of the placeholder.
     */
    public val redactionPlaceHolderType: RedactionPlaceHolderType? = builder.redactionPlaceHolderType

    /**
     * Both fields start null and neither is required, so RedactionPlaceHolder {} builds a valid
     * instance with both fields null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedactionPlaceHolder = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RedactionPlaceHolder(")
        append("redactionPlaceHolderText=$redactionPlaceHolderText,")
        append("redactionPlaceHolderType=$redactionPlaceHolderType")
        append(")")
    }

    /**
     * With a text whose hash is h and a null type, the result is 31 * h + 0 = 31 * h. With both
     * fields null, the hash is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = redactionPlaceHolderText?.hashCode() ?: 0
        result = 31 * result + (redactionPlaceHolderType?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when both the text and the type match with ==. Type values
     * compare by the data class equality of SdkUnknown, so equal unknown strings match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedactionPlaceHolder

        if (redactionPlaceHolderText != other.redactionPlaceHolderText) return false
        if (redactionPlaceHolderType != other.redactionPlaceHolderType) return false

        return true
    }

    /**
     * The block changes only what it assigns on a Builder seeded from this instance, so copy {
     * redactionPlaceHolderText = "x" } keeps the existing type.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RedactionPlaceHolder = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The text shown in place of the redacted text.
         */
        public var redactionPlaceHolderText: kotlin.String? = null

        /**
         * The type of the placeholder.
         */
        public var redactionPlaceHolderType: RedactionPlaceHolderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RedactionPlaceHolder) : this() {
            this.redactionPlaceHolderText = x.redactionPlaceHolderText
            this.redactionPlaceHolderType = x.redactionPlaceHolderType
        }

        @PublishedApi
        internal fun build(): RedactionPlaceHolder = RedactionPlaceHolder(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
