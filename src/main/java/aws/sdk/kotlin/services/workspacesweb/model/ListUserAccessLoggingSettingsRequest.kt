/*
 * Bundles an optional maxResults count and an optional nextToken string as an immutable request. A
 * caller fills a Builder in a DSL block passed to the companion invoke, or starts from an existing
 * request with copy. equals, hashCode and toString all read both members.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListUserAccessLoggingSettingsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListUserAccessLoggingSettingsRequest = Builder().apply(block).build()
    }

    /**
     * Null members are printed as the text null. For example, maxResults = 25 with no token gives
     * ListUserAccessLoggingSettingsRequest(maxResults=25,nextToken=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ListUserAccessLoggingSettingsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null counts as 0, so maxResults = 2 with nextToken null gives 31 * 2 + 0 = 62.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListUserAccessLoggingSettingsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListUserAccessLoggingSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder for copy, so members the copy block leaves alone keep their values.
        @PublishedApi
        internal constructor(x: ListUserAccessLoggingSettingsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListUserAccessLoggingSettingsRequest = ListUserAccessLoggingSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
