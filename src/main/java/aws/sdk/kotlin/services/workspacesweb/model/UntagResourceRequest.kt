/*
 * Builds the input for removing tags from a resource: the resource ARN and the keys of the tags to
 * drop, both optional at this level. Callers fill a Builder through the companion invoke, or copy
 * an existing request and change some fields. Equality, hashing and toString use both fields.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The list of tag keys to remove from the resource.
     */
    public val tagKeys: kotlin.collections.List<kotlin.String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceArn?.hashCode() ?: 0
        // Key order counts: ["a", "b"] hashes to 4066 and ["b", "a"] to 4096. An empty list hashes
        // to 1, while null adds 0.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    /**
     * Calling copy with no block gives a request equal to this one but a distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the resource.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The list of tag keys to remove from the resource.
         */
        public var tagKeys: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            // Shares the key list with the source request rather than copying it.
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
