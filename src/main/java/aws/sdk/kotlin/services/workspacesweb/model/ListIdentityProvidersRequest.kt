package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * None of the three fields is checked here. portalArn may be null or any string.
 */
public class ListIdentityProvidersRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to be included in the next page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The pagination token used to retrieve the next page of results for this operation.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The ARN of the web portal whose identity providers are listed.
     */
    public val portalArn: kotlin.String? = builder.portalArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListIdentityProvidersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListIdentityProvidersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("portalArn=$portalArn")
        append(")")
    }

    /**
     * Folds the fields in declaration order. Example: with maxResults = 5 and the rest null, the
     * hash goes 5, then 155, then 4805.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (portalArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListIdentityProvidersRequest

        // Requests for different portals are unequal even when their paging values match.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (portalArn != other.portalArn) return false

        return true
    }

    /**
     * For the next page, call copy { nextToken = response.nextToken }, which keeps portalArn and
     * maxResults as they are.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListIdentityProvidersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of results to be included in the next page.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The pagination token used to retrieve the next page of results for this operation.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The ARN of the web portal whose identity providers are listed.
         */
        public var portalArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi is required because the public inline copy calls this constructor.
        @PublishedApi
        internal constructor(x: ListIdentityProvidersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.portalArn = x.portalArn
        }

        @PublishedApi
        internal fun build(): ListIdentityProvidersRequest = ListIdentityProvidersRequest(this)

        // Returns the builder unchanged. Nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
