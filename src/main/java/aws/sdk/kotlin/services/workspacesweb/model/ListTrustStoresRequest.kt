/*
 * Holds an optional maxResults count and an optional nextToken string as an immutable request. It
 * is created through Builder by the companion invoke, or derived from another request by copy.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrustStoresRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTrustStoresRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTrustStoresRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null maxResults counts as 0, so maxResults = null and maxResults = 0 hash alike, both
        // 0 before nextToken is folded in. equals still tells them apart.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTrustStoresRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block, copy() returns a new instance that is equal to this one but is
     * not the same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListTrustStoresRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Public and mutable so that the DSL block can set it. Nothing checks it when build()
        // runs.
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTrustStoresRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListTrustStoresRequest = ListTrustStoresRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
