package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A pattern, given by regular expressions, of data to redact.
 */
public class CustomPattern private constructor(builder: Builder) {
    /**
     * The regular expression of keywords near which the pattern is looked for.
     */
    public val keywordRegex: kotlin.String? = builder.keywordRegex

    /**
     * The description of the pattern.
     */
    public val patternDescription: kotlin.String? = builder.patternDescription

    /**
     * The name of the pattern.
     */
    public val patternName: kotlin.String = requireNotNull(builder.patternName) { "A non-null value must be provided for patternName" }

    /**
     * The regular expression of the pattern.
     */
    public val patternRegex: kotlin.String = requireNotNull(builder.patternRegex) { "A non-null value must be provided for patternRegex" }

    public companion object {
        /**
         * Throws IllegalArgumentException when the block leaves patternName or patternRegex null,
         * because the constructor requires both.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomPattern = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CustomPattern(")
        append("keywordRegex=$keywordRegex,")
        append("patternDescription=$patternDescription,")
        append("patternName=$patternName,")
        append("patternRegex=$patternRegex")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = keywordRegex?.hashCode() ?: 0
        result = 31 * result + (patternDescription?.hashCode() ?: 0)
        // No null fallback is needed here, because the constructor guarantees that patternName and
        // patternRegex are non-null.
        result = 31 * result + (patternName.hashCode())
        result = 31 * result + (patternRegex.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomPattern

        if (keywordRegex != other.keywordRegex) return false
        if (patternDescription != other.patternDescription) return false
        if (patternName != other.patternName) return false
        if (patternRegex != other.patternRegex) return false

        return true
    }

    /**
     * The builder starts with both required members set, so the copy only fails if the block sets
     * one of them back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomPattern = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The regular expression of keywords near which the pattern is looked for.
         */
        public var keywordRegex: kotlin.String? = null

        /**
         * The description of the pattern.
         */
        public var patternDescription: kotlin.String? = null

        /**
         * The name of the pattern.
         */
        public var patternName: kotlin.String? = null

        /**
         * The regular expression of the pattern.
         */
        public var patternRegex: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomPattern) : this() {
            this.keywordRegex = x.keywordRegex
            this.patternDescription = x.patternDescription
            this.patternName = x.patternName
            this.patternRegex = x.patternRegex
        }

        // Throws if either required member is still null. Call correctErrors first to have
        // placeholders filled in instead.
        @PublishedApi
        internal fun build(): CustomPattern = CustomPattern(this)

        // Fills each required member left null with a placeholder so build() passes its non-null
        // checks; optional members stay null.
        internal fun correctErrors(): Builder {
            // Each member is checked on its own, so a value that is already set is kept while only
            // the missing one is filled.
            if (patternName == null) patternName = ""
            if (patternRegex == null) patternRegex = ""
            return this
        }
    }
}
