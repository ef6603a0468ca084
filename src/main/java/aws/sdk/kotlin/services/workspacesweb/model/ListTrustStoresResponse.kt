/*
 * Holds a nextToken string and a list of TrustStoreSummary values as an immutable response. It is
 * made through Builder, via the companion invoke or via copy.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrustStoresResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val trustStores: List<TrustStoreSummary>? = builder.trustStores

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTrustStoresResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTrustStoresResponse(")
        append("nextToken=$nextToken,")
        append("trustStores=$trustStores")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Folds the list hash in after nextToken. With nextToken null and trustStores = listOf(),
        // the result is 31 * 0 + 1 = 1.
        result = 31 * result + (trustStores?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or for any other class before the cast below runs, so that cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListTrustStoresResponse

        if (nextToken != other.nextToken) return false
        if (trustStores != other.trustStores) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTrustStoresResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var trustStores: List<TrustStoreSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTrustStoresResponse) : this() {
            this.nextToken = x.nextToken
            this.trustStores = x.trustStores
        }

        // Passes the builder itself to the private constructor, which reads each var once.
        // Reassigning builder members afterwards does not affect the built instance.
        @PublishedApi
        internal fun build(): ListTrustStoresResponse = ListTrustStoresResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
