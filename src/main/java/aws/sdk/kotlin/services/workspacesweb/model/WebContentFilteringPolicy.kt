package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The policy that specifies which URLs end users are allowed to access or which URLs or domain categories they are restricted from accessing.
 */
public class WebContentFilteringPolicy private constructor(builder: Builder) {
    /**
     * URLs that end users may access.
     */
    public val allowedUrls: kotlin.collections.List<kotlin.String>? = builder.allowedUrls

    /**
     * Categories of websites that end users may not access.
     */
    public val blockedCategories: kotlin.collections.List<Category>? = builder.blockedCategories

    /**
     * URLs that end users may not access.
     */
    public val blockedUrls: kotlin.collections.List<kotlin.String>? = builder.blockedUrls

    public companion object {
        /**
         * Runs the block on a fresh builder; any list the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WebContentFilteringPolicy = Builder().apply(block).build()
    }

    /**
     * Null lists print as "null", e.g.
     * "WebContentFilteringPolicy(allowedUrls=null,blockedCategories=null,blockedUrls=null)".
     */
    override fun toString(): kotlin.String = buildString {
        append("WebContentFilteringPolicy(")
        append("allowedUrls=$allowedUrls,")
        append("blockedCategories=$blockedCategories,")
        append("blockedUrls=$blockedUrls")
        append(")")
    }

    /**
     * A null list counts as 0 and each step multiplies by 31, so equal policies always hash alike
     * and the field order changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = allowedUrls?.hashCode() ?: 0
        result = 31 * result + (blockedCategories?.hashCode() ?: 0)
        result = 31 * result + (blockedUrls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class must match, so an instance of another class never equals this one.
        if (other == null || this::class != other::class) return false

        other as WebContentFilteringPolicy

        if (allowedUrls != other.allowedUrls) return false
        if (blockedCategories != other.blockedCategories) return false
        if (blockedUrls != other.blockedUrls) return false

        return true
    }

    /**
     * The builder starts with this policy's list references, not copies, and the original policy
     * is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WebContentFilteringPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * URLs that end users may access.
         */
        public var allowedUrls: kotlin.collections.List<kotlin.String>? = null

        /**
         * Categories of websites that end users may not access.
         */
        public var blockedCategories: kotlin.collections.List<Category>? = null

        /**
         * URLs that end users may not access.
         */
        public var blockedUrls: kotlin.collections.List<kotlin.String>? = null

        // Published so the public inline copy can reach the internal builder.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WebContentFilteringPolicy) : this() {
            this.allowedUrls = x.allowedUrls
            this.blockedCategories = x.blockedCategories
            this.blockedUrls = x.blockedUrls
        }

        @PublishedApi
        internal fun build(): WebContentFilteringPolicy = WebContentFilteringPolicy(this)

        // Returns the builder unchanged; no missing field is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
