package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for creating browser settings. No member is required, so build() never throws and
 * correctErrors has nothing to fill.
 */
public class CreateBrowserSettingsRequest private constructor(builder: Builder) {
    /**
     * Additional encryption context of the browser settings.
     */
    public val additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.additionalEncryptionContext

    /**
     * A JSON string containing Chrome Enterprise policies that will be applied to all streaming sessions.
     */
    public val browserPolicy: kotlin.String? = builder.browserPolicy

    /**
     * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The custom managed key of the browser settings.
     */
    public val customerManagedKey: kotlin.String? = builder.customerManagedKey

    /**
     * The tags to add to the browser settings resource.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    /**
     * The policy that specifies which URLs end users are allowed to access or which URLs or domain categories they are restricted from accessing.
     */
    public val webContentFilteringPolicy: WebContentFilteringPolicy? = builder.webContentFilteringPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBrowserSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateBrowserSettingsRequest(")
        append("additionalEncryptionContext=$additionalEncryptionContext,")
        append("browserPolicy=$browserPolicy,")
        append("clientToken=$clientToken,")
        append("customerManagedKey=$customerManagedKey,")
        append("tags=$tags,")
        append("webContentFilteringPolicy=$webContentFilteringPolicy")
        append(")")
    }

    /**
     * Folds the six members in declaration order with factor 31, and a null member adds 0. With
     * every member null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalEncryptionContext?.hashCode() ?: 0
        result = 31 * result + (browserPolicy?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (customerManagedKey?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (webContentFilteringPolicy?.hashCode() ?: 0)
        return result
    }

    /**
     * Every member is compared, clientToken included, so two requests that differ only in their
     * token are unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateBrowserSettingsRequest

        if (additionalEncryptionContext != other.additionalEncryptionContext) return false
        if (browserPolicy != other.browserPolicy) return false
        if (clientToken != other.clientToken) return false
        if (customerManagedKey != other.customerManagedKey) return false
        if (tags != other.tags) return false
        if (webContentFilteringPolicy != other.webContentFilteringPolicy) return false

        return true
    }

    /**
     * The copy keeps every member of this request unless block overrides it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateBrowserSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Additional encryption context of the browser settings.
         */
        public var additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * A JSON string containing Chrome Enterprise policies that will be applied to all streaming sessions.
         */
        public var browserPolicy: kotlin.String? = null

        /**
         * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The custom managed key of the browser settings.
         */
        public var customerManagedKey: kotlin.String? = null

        /**
         * The tags to add to the browser settings resource.
         */
        public var tags: kotlin.collections.List<Tag>? = null

        /**
         * The policy that specifies which URLs end users are allowed to access or which URLs or domain categories they are restricted from accessing.
         */
        public var webContentFilteringPolicy: WebContentFilteringPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateBrowserSettingsRequest) : this() {
            // The map, lists and nested policy are assigned by reference, not copied, so a copy
            // shares them with its source.
            this.additionalEncryptionContext = x.additionalEncryptionContext
            this.browserPolicy = x.browserPolicy
            this.clientToken = x.clientToken
            this.customerManagedKey = x.customerManagedKey
            this.tags = x.tags
            this.webContentFilteringPolicy = x.webContentFilteringPolicy
        }

        /**
         * The policy that specifies which URLs end users are allowed to access or which URLs or domain categories they are restricted from accessing.
         */
        public fun webContentFilteringPolicy(block: WebContentFilteringPolicy.Builder.() -> kotlin.Unit) {
            // Builds a fresh policy from block and replaces any earlier value; calling this twice
            // keeps only the second policy.
            this.webContentFilteringPolicy = WebContentFilteringPolicy.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateBrowserSettingsRequest = CreateBrowserSettingsRequest(this)

        // No required members, so nothing needs filling.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
