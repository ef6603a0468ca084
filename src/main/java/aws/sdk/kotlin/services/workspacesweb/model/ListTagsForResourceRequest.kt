/*
 * Wraps a single resourceArn string as an immutable request value. It is built through Builder,
 * either via the companion invoke or from an existing request via copy.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one member, the hash is that string's hash, or 0 when resourceArn is null, so a
        // request built with an empty block hashes to 0.
        return resourceArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same class and then compares resourceArn, so two requests whose
        // resourceArn is null are equal.
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the resource.
         */
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi because the public inline copy calls it, and a public inline
        // function may only call internal members marked so.
        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
