package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for creating IP access settings. No member is required, so an empty builder yields a
 * request with every field null.
 */
public class CreateIpAccessSettingsRequest private constructor(builder: Builder) {
    /**
     * Additional encryption context of the IP access settings.
     */
    public val additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.additionalEncryptionContext

    /**
     * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The custom managed key of the IP access settings.
     */
    public val customerManagedKey: kotlin.String? = builder.customerManagedKey

    /**
     * The description of the IP access settings.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The display name of the IP access settings.
     */
    public val displayName: kotlin.String? = builder.displayName

    /**
     * The IP rules of the IP access settings.
     */
    public val ipRules: kotlin.collections.List<IpRule>? = builder.ipRules

    /**
     * The tags to add to the IP access settings resource.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIpAccessSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateIpAccessSettingsRequest(")
        append("additionalEncryptionContext=$additionalEncryptionContext,")
        append("clientToken=$clientToken,")
        append("customerManagedKey=$customerManagedKey,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("ipRules=$ipRules,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the seven members in declaration order with factor 31, and a null member adds 0.
     * Example: with only tags set, the result is tags.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalEncryptionContext?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (customerManagedKey?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (ipRules?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * ipRules and tags are compared as ordered lists, so the same rules in another order make two
     * requests unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIpAccessSettingsRequest

        if (additionalEncryptionContext != other.additionalEncryptionContext) return false
        if (clientToken != other.clientToken) return false
        if (customerManagedKey != other.customerManagedKey) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (ipRules != other.ipRules) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copy keeps every member of this request unless block overrides it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateIpAccessSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Additional encryption context of the IP access settings.
         */
        public var additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The custom managed key of the IP access settings.
         */
        public var customerManagedKey: kotlin.String? = null

        /**
         * The description of the IP access settings.
         */
        public var description: kotlin.String? = null

        /**
         * The display name of the IP access settings.
         */
        public var displayName: kotlin.String? = null

        /**
         * The IP rules of the IP access settings.
         */
        public var ipRules: kotlin.collections.List<IpRule>? = null

        /**
         * The tags to add to the IP access settings resource.
         */
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateIpAccessSettingsRequest) : this() {
            // The map and lists are assigned by reference, so a copy shares them with its source.
            this.additionalEncryptionContext = x.additionalEncryptionContext
            this.clientToken = x.clientToken
            this.customerManagedKey = x.customerManagedKey
            this.description = x.description
            this.displayName = x.displayName
            this.ipRules = x.ipRules
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateIpAccessSettingsRequest = CreateIpAccessSettingsRequest(this)

        // No required members, so nothing needs filling.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
