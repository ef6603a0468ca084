/*
 * Collects the sixteen optional inputs for creating user settings into one immutable value. These
 * include seven EnabledType switches, two timeouts in minutes, a customer managed key with its
 * encryption context, tags, and nested branding, cookie synchronization and toolbar
 * configurations. Instances come only from the nested Builder: the companion invoke or copy runs a
 * caller lambda on a builder, and build passes it to the private constructor, which reads every
 * builder field once. The builder's three nested-configuration helpers create those sub-objects
 * through their own companion invoke and store the result. Equality and hashing cover all sixteen
 * fields, but toString hides the cookie synchronization configuration.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUserSettingsRequest private constructor(builder: Builder) {
    public val additionalEncryptionContext: Map<String, String>? = builder.additionalEncryptionContext
    public val brandingConfigurationInput: BrandingConfigurationCreateInput? = builder.brandingConfigurationInput
    public val clientToken: String? = builder.clientToken
    public val cookieSynchronizationConfiguration: CookieSynchronizationConfiguration? = builder.cookieSynchronizationConfiguration
    public val copyAllowed: EnabledType? = builder.copyAllowed
    public val customerManagedKey: String? = builder.customerManagedKey
    public val deepLinkAllowed: EnabledType? = builder.deepLinkAllowed
    /**
     * No range check is done on either timeout here. Whatever Int the builder held, including 0 or
     * a negative number, is carried over as given, and null means unset.
     */
    public val disconnectTimeoutInMinutes: Int? = builder.disconnectTimeoutInMinutes
    public val downloadAllowed: EnabledType? = builder.downloadAllowed
    public val idleDisconnectTimeoutInMinutes: Int? = builder.idleDisconnectTimeoutInMinutes
    public val pasteAllowed: EnabledType? = builder.pasteAllowed
    public val printAllowed: EnabledType? = builder.printAllowed
    /**
     * The list is taken from the builder by reference, not copied.
     */
    public val tags: List<Tag>? = builder.tags
    public val toolbarConfiguration: ToolbarConfiguration? = builder.toolbarConfiguration
    public val uploadAllowed: EnabledType? = builder.uploadAllowed
    public val webAuthnAllowed: EnabledType? = builder.webAuthnAllowed

    public companion object {
        /**
         * A block that sets nothing still yields a valid request with every field null, since no
         * field here is required.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateUserSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateUserSettingsRequest(")
        append("additionalEncryptionContext=$additionalEncryptionContext,")
        append("brandingConfigurationInput=$brandingConfigurationInput,")
        append("clientToken=$clientToken,")
        // Prints a fixed marker instead of the value, so toString output never shows the cookie
        // configuration. Every other field prints through its own toString.
        append("cookieSynchronizationConfiguration=*** Sensitive Data Redacted ***,")
        append("copyAllowed=$copyAllowed,")
        append("customerManagedKey=$customerManagedKey,")
        append("deepLinkAllowed=$deepLinkAllowed,")
        append("disconnectTimeoutInMinutes=$disconnectTimeoutInMinutes,")
        append("downloadAllowed=$downloadAllowed,")
        append("idleDisconnectTimeoutInMinutes=$idleDisconnectTimeoutInMinutes,")
        append("pasteAllowed=$pasteAllowed,")
        append("printAllowed=$printAllowed,")
        append("tags=$tags,")
        append("toolbarConfiguration=$toolbarConfiguration,")
        append("uploadAllowed=$uploadAllowed,")
        append("webAuthnAllowed=$webAuthnAllowed")
        append(")")
    }

    /**
     * Folds all sixteen fields in declaration order, multiplying by 31 at each step and counting
     * null as 0. For example, a request with only disconnectTimeoutInMinutes = 5 hashes to 5 *
     * 31^8, which is the eighth field followed by eight more multiplications, with Int overflow
     * wrapping the result.
     */
    override fun hashCode(): Int {
        var result = additionalEncryptionContext?.hashCode() ?: 0
        result = 31 * result + (brandingConfigurationInput?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (cookieSynchronizationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (copyAllowed?.hashCode() ?: 0)
        result = 31 * result + (customerManagedKey?.hashCode() ?: 0)
        result = 31 * result + (deepLinkAllowed?.hashCode() ?: 0)
        result = 31 * result + (disconnectTimeoutInMinutes?.hashCode() ?: 0)
        result = 31 * result + (downloadAllowed?.hashCode() ?: 0)
        result = 31 * result + (idleDisconnectTimeoutInMinutes?.hashCode() ?: 0)
        result = 31 * result + (pasteAllowed?.hashCode() ?: 0)
        result = 31 * result + (printAllowed?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (toolbarConfiguration?.hashCode() ?: 0)
        result = 31 * result + (uploadAllowed?.hashCode() ?: 0)
        result = 31 * result + (webAuthnAllowed?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field with ==, so the map and the tag list match by content and nested
     * configurations by their own equals. The redacted cookie configuration still takes part in
     * the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUserSettingsRequest

        if (additionalEncryptionContext != other.additionalEncryptionContext) return false
        if (brandingConfigurationInput != other.brandingConfigurationInput) return false
        if (clientToken != other.clientToken) return false
        if (cookieSynchronizationConfiguration != other.cookieSynchronizationConfiguration) return false
        if (copyAllowed != other.copyAllowed) return false
        if (customerManagedKey != other.customerManagedKey) return false
        if (deepLinkAllowed != other.deepLinkAllowed) return false
        if (disconnectTimeoutInMinutes != other.disconnectTimeoutInMinutes) return false
        if (downloadAllowed != other.downloadAllowed) return false
        if (idleDisconnectTimeoutInMinutes != other.idleDisconnectTimeoutInMinutes) return false
        if (pasteAllowed != other.pasteAllowed) return false
        if (printAllowed != other.printAllowed) return false
        if (tags != other.tags) return false
        if (toolbarConfiguration != other.toolbarConfiguration) return false
        if (uploadAllowed != other.uploadAllowed) return false
        if (webAuthnAllowed != other.webAuthnAllowed) return false

        return true
    }

    /**
     * Any field the block does not assign keeps this request's value. To clear a field, the block
     * must set it to null explicitly.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateUserSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalEncryptionContext: Map<String, String>? = null
        public var brandingConfigurationInput: BrandingConfigurationCreateInput? = null
        public var clientToken: String? = null
        public var cookieSynchronizationConfiguration: CookieSynchronizationConfiguration? = null
        public var copyAllowed: EnabledType? = null
        public var customerManagedKey: String? = null
        public var deepLinkAllowed: EnabledType? = null
        public var disconnectTimeoutInMinutes: Int? = null
        public var downloadAllowed: EnabledType? = null
        public var idleDisconnectTimeoutInMinutes: Int? = null
        public var pasteAllowed: EnabledType? = null
        public var printAllowed: EnabledType? = null
        public var tags: List<Tag>? = null
        public var toolbarConfiguration: ToolbarConfiguration? = null
        public var uploadAllowed: EnabledType? = null
        public var webAuthnAllowed: EnabledType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUserSettingsRequest) : this() {
            this.additionalEncryptionContext = x.additionalEncryptionContext
            this.brandingConfigurationInput = x.brandingConfigurationInput
            this.clientToken = x.clientToken
            this.cookieSynchronizationConfiguration = x.cookieSynchronizationConfiguration
            this.copyAllowed = x.copyAllowed
            this.customerManagedKey = x.customerManagedKey
            this.deepLinkAllowed = x.deepLinkAllowed
            this.disconnectTimeoutInMinutes = x.disconnectTimeoutInMinutes
            this.downloadAllowed = x.downloadAllowed
            this.idleDisconnectTimeoutInMinutes = x.idleDisconnectTimeoutInMinutes
            this.pasteAllowed = x.pasteAllowed
            this.printAllowed = x.printAllowed
            this.tags = x.tags
            this.toolbarConfiguration = x.toolbarConfiguration
            this.uploadAllowed = x.uploadAllowed
            this.webAuthnAllowed = x.webAuthnAllowed
        }

        // Builds a fresh BrandingConfigurationCreateInput from the block and replaces any value
        // already set. If called twice, only the second result is kept, and nothing from an
        // earlier value is merged in.
        public fun brandingConfigurationInput(block: BrandingConfigurationCreateInput.Builder.() -> Unit) {
            this.brandingConfigurationInput = BrandingConfigurationCreateInput.invoke(block)
        }

        // Replaces, rather than merges, the current cookie configuration with the object
        // CookieSynchronizationConfiguration.invoke builds from the block.
        public fun cookieSynchronizationConfiguration(block: CookieSynchronizationConfiguration.Builder.() -> Unit) {
            this.cookieSynchronizationConfiguration = CookieSynchronizationConfiguration.invoke(block)
        }

        // Follows the same replace-not-merge rule for the toolbar configuration, using
        // ToolbarConfiguration.invoke.
        public fun toolbarConfiguration(block: ToolbarConfiguration.Builder.() -> Unit) {
            this.toolbarConfiguration = ToolbarConfiguration.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateUserSettingsRequest = CreateUserSettingsRequest(this)

        // Returns the builder untouched, because no field in this request is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
