/*
 * Holds the optional filters, sort choice and paging inputs for a request that lists sessions. The
 * private constructor means instances come only from a Builder: the companion invoke fills a new
 * Builder, and copy seeds one from this instance so the block can override chosen fields. All
 * seven fields take part in equals and hashCode. The string form shows username only as a fixed
 * redaction marker.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListSessionsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val portalId: String? = builder.portalId
    val sessionId: String? = builder.sessionId
    val sortBy: SessionSortBy? = builder.sortBy
    val status: SessionStatus? = builder.status
    val username: String? = builder.username
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListSessionsRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListSessionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("portalId=$portalId,")
        append("sessionId=$sessionId,")
        append("sortBy=$sortBy,")
        append("status=$status,")
        // username is masked here but still counts in equals and hashCode, so two requests can
        // print the same yet compare unequal.
        append("username=*** Sensitive Data Redacted ***)")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // as 0. For example, maxResults=5 with every other field null gives 5*31^6.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (portalId?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as ListSessionsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (portalId != other.portalId) return false
        if (sessionId != other.sessionId) return false
        if (sortBy != other.sortBy) return false
        if (status != other.status) return false
        if (username != other.username) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance field by field and is a
     * separate object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListSessionsRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null
        var portalId: String? = null
        var sessionId: String? = null
        var sortBy: SessionSortBy? = null
        var status: SessionStatus? = null
        var username: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListSessionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.portalId = x.portalId
            this.sessionId = x.sessionId
            this.sortBy = x.sortBy
            this.status = x.status
            this.username = x.username
        }
        @PublishedApi
        internal fun build(): ListSessionsRequest = ListSessionsRequest(this)
        // Returns the builder unchanged, since nothing here is corrected.
        internal fun correctErrors(): Builder = this
    }
}
