package aws.sdk.kotlin.services.workspacesweb.model

import kotlin.PublishedApi

/**
 * Instances come only from Builder, and both values are fixed once built.
 */
public class ListNetworkSettingsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to be included in the next page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The pagination token used to retrieve the next page of results for this operation.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNetworkSettingsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // An Int hashes as itself and null as 0; maxResults = 5 with no token gives 31 * 5 + 0 =
        // 155.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNetworkSettingsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this request's values, so only fields set in the block change; an empty block
     * yields an equal request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The maximum number of results to be included in the next page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The pagination token used to retrieve the next page of results for this operation.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsRequest = ListNetworkSettingsRequest(this)

        // Both fields are optional, so nothing needs correcting and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
