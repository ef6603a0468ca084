/*
 * Holds one page of session logger summaries and the token for the next page. The private
 * constructor means instances come only from a Builder, and copy seeds that Builder from an
 * existing response so the block can replace fields. The list reference moves unchanged through
 * the builder and copy, so equals and hashCode follow its current contents.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListSessionLoggersResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val sessionLoggers: List<SessionLoggerSummary>? = builder.sessionLoggers
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListSessionLoggersResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListSessionLoggersResponse(")
        append("nextToken=$nextToken,")
        append("sessionLoggers=$sessionLoggers)")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A list hash depends on element hashes and their order, so the same summaries in a
        // different order usually hash differently.
        result = 31 * result + (sessionLoggers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionLoggersResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements pairwise in order, so equal lists in different orders do
        // not match.
        if (sessionLoggers != other.sessionLoggers) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListSessionLoggersResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var sessionLoggers: List<SessionLoggerSummary>? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListSessionLoggersResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same list reference, so the copy and the original share one list.
            this.sessionLoggers = x.sessionLoggers
        }
        @PublishedApi
        internal fun build(): ListSessionLoggersResponse = ListSessionLoggersResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
