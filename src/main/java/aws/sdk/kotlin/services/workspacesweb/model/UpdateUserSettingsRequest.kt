package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from a Builder, through invoke or copy. Every field is nullable, and null
 * means the value was not set.
 */
class UpdateUserSettingsRequest private constructor(builder: Builder) {
    /**
     * The branding configuration to update the end user settings to.
     */
    val brandingConfigurationInput: BrandingConfigurationUpdateInput? = builder.brandingConfigurationInput

    /**
     * The client token for the request.
     */
    val clientToken: String? = builder.clientToken

    /**
     * The cookie synchronization configuration to update the user settings to.
     */
    val cookieSynchronizationConfiguration: CookieSynchronizationConfiguration? = builder.cookieSynchronizationConfiguration

    /**
     * Specifies whether the user can copy text from the streaming session to the local device.
     */
    val copyAllowed: EnabledType? = builder.copyAllowed

    /**
     * Enables users to open applications with custom URLs that are installed on their device when streaming a session.
     */
    val deepLinkAllowed: EnabledType? = builder.deepLinkAllowed

    /**
     * The amount of time that a streaming session remains active after users disconnect.
     */
    val disconnectTimeoutInMinutes: Int? = builder.disconnectTimeoutInMinutes

    /**
     * Specifies whether the user can download files from the streaming session to the local device.
     */
    val downloadAllowed: EnabledType? = builder.downloadAllowed

    /**
     * The amount of time that users can be idle (inactive) before they are disconnected from their streaming session and
     * the DisconnectTimeoutInMinutes time interval begins.
     */
    val idleDisconnectTimeoutInMinutes: Int? = builder.idleDisconnectTimeoutInMinutes

    /**
     * Specifies whether the user can paste text from their local device into the streaming session.
     */
    val pasteAllowed: EnabledType? = builder.pasteAllowed

    /**
     * Specifies whether the user can print to the local device.
     */
    val printAllowed: EnabledType? = builder.printAllowed

    /**
     * The configuration for the toolbar.
     */
    val toolbarConfiguration: ToolbarConfiguration? = builder.toolbarConfiguration

    /**
     * Specifies whether the user can upload files from the local device to the streaming session.
     */
    val uploadAllowed: EnabledType? = builder.uploadAllowed

    /**
     * The ARN of the user settings to be updated.
     */
    val userSettingsArn: String? = builder.userSettingsArn

    /**
     * Specifies whether the user can use Web Authentication to reauthenticate their session when it expires.
     */
    val webAuthnAllowed: EnabledType? = builder.webAuthnAllowed

    companion object {
        /**
         * Applies the block to an empty builder, so any field the block leaves alone stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): UpdateUserSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateUserSettingsRequest(")
        append("brandingConfigurationInput=$brandingConfigurationInput,")
        append("clientToken=$clientToken,")
        // Cookie synchronization settings are masked in the text form so logging a request never
        // prints them; every other field is printed as is.
        append("cookieSynchronizationConfiguration=*** Sensitive Data Redacted ***,")
        append("copyAllowed=$copyAllowed,")
        append("deepLinkAllowed=$deepLinkAllowed,")
        append("disconnectTimeoutInMinutes=$disconnectTimeoutInMinutes,")
        append("downloadAllowed=$downloadAllowed,")
        append("idleDisconnectTimeoutInMinutes=$idleDisconnectTimeoutInMinutes,")
        append("pasteAllowed=$pasteAllowed,")
        append("printAllowed=$printAllowed,")
        append("toolbarConfiguration=$toolbarConfiguration,")
        append("uploadAllowed=$uploadAllowed,")
        append("userSettingsArn=$userSettingsArn,")
        append("webAuthnAllowed=$webAuthnAllowed")
        append(")")
    }

    /**
     * Fields are folded in declaration order with the usual 31 multiplier, and any overflow wraps
     * silently. Keep this list and the checks in equals() to the same fields, or equal requests
     * could hash differently.
     */
    override fun hashCode(): Int {
        var result = brandingConfigurationInput?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (cookieSynchronizationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (copyAllowed?.hashCode() ?: 0)
        result = 31 * result + (deepLinkAllowed?.hashCode() ?: 0)
        // The Int is used as its own hash, so null and 0 hash the same here. equals() still tells
        // them apart, so this only causes a collision.
        result = 31 * result + (disconnectTimeoutInMinutes ?: 0)
        result = 31 * result + (downloadAllowed?.hashCode() ?: 0)
        result = 31 * result + (idleDisconnectTimeoutInMinutes ?: 0)
        result = 31 * result + (pasteAllowed?.hashCode() ?: 0)
        result = 31 * result + (printAllowed?.hashCode() ?: 0)
        result = 31 * result + (toolbarConfiguration?.hashCode() ?: 0)
        result = 31 * result + (uploadAllowed?.hashCode() ?: 0)
        result = 31 * result + (userSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (webAuthnAllowed?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, not just a subtype, before any field is compared.
        if (other == null || this::class != other::class) return false

        other as UpdateUserSettingsRequest

        if (brandingConfigurationInput != other.brandingConfigurationInput) return false
        if (clientToken != other.clientToken) return false
        if (cookieSynchronizationConfiguration != other.cookieSynchronizationConfiguration) return false
        if (copyAllowed != other.copyAllowed) return false
        if (deepLinkAllowed != other.deepLinkAllowed) return false
        if (disconnectTimeoutInMinutes != other.disconnectTimeoutInMinutes) return false
        if (downloadAllowed != other.downloadAllowed) return false
        if (idleDisconnectTimeoutInMinutes != other.idleDisconnectTimeoutInMinutes) return false
        if (pasteAllowed != other.pasteAllowed) return false
        if (printAllowed != other.printAllowed) return false
        if (toolbarConfiguration != other.toolbarConfiguration) return false
        if (uploadAllowed != other.uploadAllowed) return false
        if (userSettingsArn != other.userSettingsArn) return false
        if (webAuthnAllowed != other.webAuthnAllowed) return false

        return true
    }

    /**
     * Starts from a builder holding this request's values, applies the block, and builds a new
     * instance. With the default empty block the result is equal but not the same object. Nested
     * values are shared by reference, not copied.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateUserSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The branding configuration to update the end user settings to.
         */
        var brandingConfigurationInput: BrandingConfigurationUpdateInput? = null

        /**
         * The client token for the request.
         */
        var clientToken: String? = null

        /**
         * The cookie synchronization configuration to update the user settings to.
         */
        var cookieSynchronizationConfiguration: CookieSynchronizationConfiguration? = null

        /**
         * Specifies whether the user can copy text from the streaming session to the local device.
         */
        var copyAllowed: EnabledType? = null

        /**
         * Enables users to open applications with custom URLs that are installed on their device when streaming a session.
         */
        var deepLinkAllowed: EnabledType? = null

        /**
         * The amount of time that a streaming session remains active after users disconnect.
         */
        var disconnectTimeoutInMinutes: Int? = null

        /**
         * Specifies whether the user can download files from the streaming session to the local device.
         */
        var downloadAllowed: EnabledType? = null

        /**
         * The amount of time that users can be idle (inactive) before they are disconnected from their streaming session and
         * the DisconnectTimeoutInMinutes time interval begins.
         */
        var idleDisconnectTimeoutInMinutes: Int? = null

        /**
         * Specifies whether the user can paste text from their local device into the streaming session.
         */
        var pasteAllowed: EnabledType? = null

        /**
         * Specifies whether the user can print to the local device.
         */
        var printAllowed: EnabledType? = null

        /**
         * The configuration for the toolbar.
         */
        var toolbarConfiguration: ToolbarConfiguration? = null

        /**
         * Specifies whether the user can upload files from the local device to the streaming session.
         */
        var uploadAllowed: EnabledType? = null

        /**
         * The ARN of the user settings to be updated.
         */
        var userSettingsArn: String? = null

        /**
         * Specifies whether the user can use Web Authentication to reauthenticate their session when it expires.
         */
        var webAuthnAllowed: EnabledType? = null

        // Internal, but published so that the inline invoke and copy can call it from callers'
        // code.
        @PublishedApi
        internal constructor()

        // Copies each field reference one to one. A field added to the class must also be added
        // here, or copy() would quietly drop it.
        @PublishedApi
        internal constructor(x: UpdateUserSettingsRequest) : this() {
            this.brandingConfigurationInput = x.brandingConfigurationInput
            this.clientToken = x.clientToken
            this.cookieSynchronizationConfiguration = x.cookieSynchronizationConfiguration
            this.copyAllowed = x.copyAllowed
            this.deepLinkAllowed = x.deepLinkAllowed
            this.disconnectTimeoutInMinutes = x.disconnectTimeoutInMinutes
            this.downloadAllowed = x.downloadAllowed
            this.idleDisconnectTimeoutInMinutes = x.idleDisconnectTimeoutInMinutes
            this.pasteAllowed = x.pasteAllowed
            this.printAllowed = x.printAllowed
            this.toolbarConfiguration = x.toolbarConfiguration
            this.uploadAllowed = x.uploadAllowed
            this.userSettingsArn = x.userSettingsArn
            this.webAuthnAllowed = x.webAuthnAllowed
        }

        // Nothing is checked here, so a request with every field null can be built. Any
        // required-field rules are left to whatever consumes the request.
        @PublishedApi
        internal fun build(): UpdateUserSettingsRequest = UpdateUserSettingsRequest(this)

        // Builds a fresh nested value from the block and replaces any earlier one whole. Inside
        // copy() this does not merge with the existing branding input, so fields the block leaves
        // unset end up null.
        fun brandingConfigurationInput(block: BrandingConfigurationUpdateInput.Builder.() -> Unit) {
            this.brandingConfigurationInput = BrandingConfigurationUpdateInput.invoke(block)
        }

        // Same replace-not-merge rule as the branding helper above.
        fun cookieSynchronizationConfiguration(block: CookieSynchronizationConfiguration.Builder.() -> Unit) {
            this.cookieSynchronizationConfiguration = CookieSynchronizationConfiguration.invoke(block)
        }

        // Same replace-not-merge rule as the branding helper above.
        fun toolbarConfiguration(block: ToolbarConfiguration.Builder.() -> Unit) {
            this.toolbarConfiguration = ToolbarConfiguration.invoke(block)
        }

        // Returns the builder unchanged: no field is filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
