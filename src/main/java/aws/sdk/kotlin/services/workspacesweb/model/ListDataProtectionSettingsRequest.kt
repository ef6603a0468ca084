package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Neither field is checked. Any Int, including 0 or a negative number, is stored as given.
 */
public class ListDataProtectionSettingsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to be included in the next page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The pagination token used to retrieve the next page of results for this operation.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDataProtectionSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDataProtectionSettingsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: with maxResults = 10 and nextToken null, the hash is 31 * 10 + 0 = 310.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDataProtectionSettingsRequest

        // Compares Int? values by value, so two requests with the same page size and token are
        // equal.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * For the following page, call copy { nextToken = response.nextToken }, which keeps maxResults
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListDataProtectionSettingsRequest = Builder(this).apply(block).build()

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

        @PublishedApi
        internal constructor()

        // @PublishedApi is needed because the public inline copy calls this constructor.
        @PublishedApi
        internal constructor(x: ListDataProtectionSettingsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDataProtectionSettingsRequest = ListDataProtectionSettingsRequest(this)

        // Returns the builder unchanged. A request with both fields null still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
