/*
 * Holds the optional page size and continuation token for a request that lists session loggers.
 * The private constructor means instances come only from a Builder: the companion invoke fills a
 * new Builder, and copy fills one from an existing instance before the block runs. Both fields
 * take part in toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListSessionLoggersRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListSessionLoggersRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListSessionLoggersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // maxResults acts as its own hash and null counts as 0, so maxResults=10 with no token
        // gives 31*10+0=310.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as ListSessionLoggersRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListSessionLoggersRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListSessionLoggersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListSessionLoggersRequest = ListSessionLoggersRequest(this)
        // Returns the builder unchanged, since nothing here is corrected.
        internal fun correctErrors(): Builder = this
    }
}
