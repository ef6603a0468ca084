package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No field is checked at build time, so a request with null resourceArn or tags still builds.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The ARN of the resource.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The tags to add to the resource.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TagResourceRequest(")
        append("clientToken=$clientToken,")
        append("resourceArn=$resourceArn,")
        // Each tag prints in full, key and value; nothing in this request is redacted.
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceRequest

        // A different clientToken alone makes two otherwise equal requests unequal.
        if (clientToken != other.clientToken) return false
        if (resourceArn != other.resourceArn) return false
        // Lists compare element by element in order, so the same tags in another order are
        // unequal.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The ARN of the resource.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The tags to add to the resource.
         */
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourceRequest) : this() {
            this.clientToken = x.clientToken
            this.resourceArn = x.resourceArn
            // The list reference is reused, not copied, so a copy and its original share one list.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
