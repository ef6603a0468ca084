package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The IP access settings resource that can be associated with a web portal.
 */
public class IpAccessSettings private constructor(builder: Builder) {
    /**
     * Additional encryption context of the IP access settings.
     */
    public val additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.additionalEncryptionContext

    /**
     * A list of web portal ARNs that this IP access settings resource is associated with.
     */
    public val associatedPortalArns: kotlin.collections.List<kotlin.String>? = builder.associatedPortalArns

    /**
     * The customer managed key used to encrypt sensitive information in the IP access settings.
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
     * The ARN of the IP access settings.
     */
    public val ipAccessSettingsArn: kotlin.String? = builder.ipAccessSettingsArn

    /**
     * The IP rules of the IP access settings.
     */
    public val ipRules: kotlin.collections.List<IpRule>? = builder.ipRules

    /**
     * Enables the IpAccessSettings { ... } syntax. All seven fields are optional and may stay
     * null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IpAccessSettings = Builder().apply(block).build()
    }

    /**
     * Prints all seven fields in declaration order, separated by commas.
     */
    override fun toString(): kotlin.String = buildString {
        append("IpAccessSettings(")
        append("additionalEncryptionContext=$additionalEncryptionContext,")
        append("associatedPortalArns=$associatedPortalArns,")
        append("customerManagedKey=$customerManagedKey,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("ipAccessSettingsArn=$ipAccessSettingsArn,")
        append("ipRules=$ipRules")
        append(")")
    }

    /**
     * Folds the seven fields in declaration order as 31 * result + next, with a null counting as
     * 0. If only displayName is set to "x", the result is 31 * 31 * 120 = 115320, since "x" hashes
     * to 120.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalEncryptionContext?.hashCode() ?: 0
        result = 31 * result + (associatedPortalArns?.hashCode() ?: 0)
        result = 31 * result + (customerManagedKey?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (ipAccessSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (ipRules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IpAccessSettings

        // Map equality ignores entry order, but list equality does not. The same portal ARNs or IP
        // rules in a different order make two settings unequal.
        if (additionalEncryptionContext != other.additionalEncryptionContext) return false
        if (associatedPortalArns != other.associatedPortalArns) return false
        if (customerManagedKey != other.customerManagedKey) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (ipAccessSettingsArn != other.ipAccessSettingsArn) return false
        if (ipRules != other.ipRules) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IpAccessSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Additional encryption context of the IP access settings.
         */
        public var additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * A list of web portal ARNs that this IP access settings resource is associated with.
         */
        public var associatedPortalArns: kotlin.collections.List<kotlin.String>? = null

        /**
         * The customer managed key used to encrypt sensitive information in the IP access settings.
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
         * The ARN of the IP access settings.
         */
        public var ipAccessSettingsArn: kotlin.String? = null

        /**
         * The IP rules of the IP access settings.
         */
        public var ipRules: kotlin.collections.List<IpRule>? = null

        // @PublishedApi is required because the public inline copy calls this constructor and
        // build().
        @PublishedApi
        internal constructor()

        // The map and both lists are shared with the source object. copy does not duplicate them.
        @PublishedApi
        internal constructor(x: IpAccessSettings) : this() {
            this.additionalEncryptionContext = x.additionalEncryptionContext
            this.associatedPortalArns = x.associatedPortalArns
            this.customerManagedKey = x.customerManagedKey
            this.description = x.description
            this.displayName = x.displayName
            this.ipAccessSettingsArn = x.ipAccessSettingsArn
            this.ipRules = x.ipRules
        }

        @PublishedApi
        internal fun build(): IpAccessSettings = IpAccessSettings(this)

        // Returns the builder unchanged. Nothing is required or defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
