/*
 * Holds one page of identity provider summaries and the optional token for the next page, as an
 * immutable object built through the nested Builder. The companion invoke and copy both run a
 * block on a Builder and then call build, which hands the builder to the private constructor.
 * equals, hashCode and toString all use the list and the token in the same order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListIdentityProvidersResponse private constructor(builder: Builder) {
    /**
     * The identity providers of this page.
     */
    public val identityProviders: kotlin.collections.List<IdentityProviderSummary>? = builder.identityProviders

    /**
     * The pagination token used to retrieve the next page of results for this operation.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListIdentityProvidersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListIdentityProvidersResponse(")
        append("identityProviders=$identityProviders,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Uses the list's hash, with 0 for null, then folds in the token by factor 31. A null list
     * with a token whose hash is 9 gives 31 * 0 + 9 = 9.
     */
    override fun hashCode(): kotlin.Int {
        var result = identityProviders?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * List equality is ordered and element by element, and each IdentityProviderSummary element is
     * compared on its three properties.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListIdentityProvidersResponse

        if (identityProviders != other.identityProviders) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Begins with this response's values, so a block that changes only the token keeps the same
     * list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListIdentityProvidersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identity providers of this page.
         */
        public var identityProviders: kotlin.collections.List<IdentityProviderSummary>? = null

        /**
         * The pagination token used to retrieve the next page of results for this operation.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListIdentityProvidersResponse) : this() {
            this.identityProviders = x.identityProviders
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListIdentityProvidersResponse = ListIdentityProvidersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
