package aws.sdk.kotlin.services.workspacesweb.model

import kotlin.PublishedApi

/**
 * Only Builder can construct this; maxResults and nextToken cannot change afterwards.
 */
public class ListPortalsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to be included in the next page.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The pagination token used to retrieve the next page of results for this operation.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ListPortalsRequest = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", e.g. ListPortalsRequest(maxResults=null,nextToken=null).
     */
    override fun toString(): String = buildString {
        append("ListPortalsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // Null maxResults counts as 0, so a null limit and a limit of 0 with the same token hash
        // alike but are not equal.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPortalsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ListPortalsRequest = Builder(this).apply(block).build()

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

        // Internal, so outside this module a builder is reached only through invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ListPortalsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ListPortalsRequest = ListPortalsRequest(this)

        // No field is required, so there is nothing to correct here.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
