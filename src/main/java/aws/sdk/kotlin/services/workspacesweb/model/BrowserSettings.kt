package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The browser settings resource.
 */
public class BrowserSettings private constructor(builder: Builder) {
    /**
     * Additional encryption context of the browser settings.
     */
    public val additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.additionalEncryptionContext

    /**
     * A list of web portal ARNs that this browser settings is associated with.
     */
    public val associatedPortalArns: kotlin.collections.List<kotlin.String>? = builder.associatedPortalArns

    /**
     * A JSON string containing Chrome Enterprise policies that will be applied to all streaming sessions.
     */
    public val browserPolicy: kotlin.String? = builder.browserPolicy

    /**
     * The ARN of the browser settings.
     */
    public val browserSettingsArn: kotlin.String? = builder.browserSettingsArn

    /**
     * The custom managed key of the browser settings.
     */
    public val customerManagedKey: kotlin.String? = builder.customerManagedKey

    /**
     * The policy that specifies which URLs end users are allowed to access or which URLs or domain categories they are restricted from accessing.
     */
    public val webContentFilteringPolicy: WebContentFilteringPolicy? = builder.webContentFilteringPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BrowserSettings = Builder().apply(block).build()
    }

    /**
     * Prints every member in full, including the encryption context and key.
     */
    override fun toString(): kotlin.String = buildString {
        append("BrowserSettings(")
        append("additionalEncryptionContext=$additionalEncryptionContext,")
        append("associatedPortalArns=$associatedPortalArns,")
        append("browserPolicy=$browserPolicy,")
        append("browserSettingsArn=$browserSettingsArn,")
        append("customerManagedKey=$customerManagedKey,")
        append("webContentFilteringPolicy=$webContentFilteringPolicy")
        append(")")
    }

    /**
     * With every member null the result is 0; each non-null member adds its hash after a multiply
     * by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalEncryptionContext?.hashCode() ?: 0
        result = 31 * result + (associatedPortalArns?.hashCode() ?: 0)
        result = 31 * result + (browserPolicy?.hashCode() ?: 0)
        result = 31 * result + (browserSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (customerManagedKey?.hashCode() ?: 0)
        result = 31 * result + (webContentFilteringPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BrowserSettings

        if (additionalEncryptionContext != other.additionalEncryptionContext) return false
        // List equality is ordered, so the same portal ARNs in another order make the settings
        // unequal.
        if (associatedPortalArns != other.associatedPortalArns) return false
        if (browserPolicy != other.browserPolicy) return false
        if (browserSettingsArn != other.browserSettingsArn) return false
        if (customerManagedKey != other.customerManagedKey) return false
        if (webContentFilteringPolicy != other.webContentFilteringPolicy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BrowserSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Additional encryption context of the browser settings.
         */
        public var additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * A list of web portal ARNs that this browser settings is associated with.
         */
        public var associatedPortalArns: kotlin.collections.List<kotlin.String>? = null

        /**
         * A JSON string containing Chrome Enterprise policies that will be applied to all streaming sessions.
         */
        public var browserPolicy: kotlin.String? = null

        /**
         * The ARN of the browser settings.
         */
        public var browserSettingsArn: kotlin.String? = null

        /**
         * The custom managed key of the browser settings.
         */
        public var customerManagedKey: kotlin.String? = null

        /**
         * The policy that specifies which URLs end users are allowed to access or which URLs or domain categories they are restricted from accessing.
         */
        public var webContentFilteringPolicy: WebContentFilteringPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BrowserSettings) : this() {
            // The map and list are shared with the source object, not copied entry by entry.
            this.additionalEncryptionContext = x.additionalEncryptionContext
            this.associatedPortalArns = x.associatedPortalArns
            this.browserPolicy = x.browserPolicy
            this.browserSettingsArn = x.browserSettingsArn
            this.customerManagedKey = x.customerManagedKey
            this.webContentFilteringPolicy = x.webContentFilteringPolicy
        }

        /**
         * The policy that specifies which URLs end users are allowed to access or which URLs or domain categories they are restricted from accessing.
         */
        public fun webContentFilteringPolicy(block: WebContentFilteringPolicy.Builder.() -> kotlin.Unit) {
            // Replaces any earlier policy with a new one built only from this block. Values set
            // before are not merged in.
            this.webContentFilteringPolicy = WebContentFilteringPolicy.invoke(block)
        }

        @PublishedApi
        internal fun build(): BrowserSettings = BrowserSettings(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
