package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable summary whose only required field is userSettingsArn. All other fields may be null
 * when they were not provided.
 */
public class UserSettingsSummary private constructor(builder: Builder) {
    /**
     * The branding configuration .
     */
    public val brandingConfiguration: aws.sdk.kotlin.services.workspacesweb.model.BrandingConfiguration? = builder.brandingConfiguration
    /**
     * Left out of toString output and shown as redacted there. It still takes part in equals and
     * hashCode.
     */
    public val cookieSynchronizationConfiguration: aws.sdk.kotlin.services.workspacesweb.model.CookieSynchronizationConfiguration? = builder.cookieSynchronizationConfiguration
    /**
     * Specifies whether the user can copy text from the streaming session to the local device.
     */
    public val copyAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = builder.copyAllowed
    /**
     * Specifies whether users can use deep links that open automatically when connecting to a session.
     */
    public val deepLinkAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = builder.deepLinkAllowed
    /**
     * Specifies the number of minutes a user can be disconnected  from an actively streaming session before the session is  terminated.
     */
    public val disconnectTimeoutInMinutes: kotlin.Int? = builder.disconnectTimeoutInMinutes
    /**
     * Specifies whether the user can download files from the streaming session to the local device.
     */
    public val downloadAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = builder.downloadAllowed
    /**
     * Specifies the  number of minutes that elapse after a disconnect or the elapse of  disconnectTimeoutInMinutes  for the system to log out the user. If the time  is set to 0, the user is logged out immediately.
     */
    public val idleDisconnectTimeoutInMinutes: kotlin.Int? = builder.idleDisconnectTimeoutInMinutes
    /**
     * Specifies whether the user can paste text from the local device to the streaming session.
     */
    public val pasteAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = builder.pasteAllowed
    /**
     * Specifies whether the user can print to the local device.
     */
    public val printAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = builder.printAllowed
    public val toolbarConfiguration: aws.sdk.kotlin.services.workspacesweb.model.ToolbarConfiguration? = builder.toolbarConfiguration
    /**
     * Specifies whether the user can upload files from the local device to the streaming session.
     */
    public val uploadAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = builder.uploadAllowed
    /**
     * The ARN of the user settings.
     */
    public val userSettingsArn: kotlin.String = requireNotNull(builder.userSettingsArn) { "A non-null value must be provided for userSettingsArn" }
    /**
     * Specifies whether the user can use WebAuthn for authentication .
     */
    public val webAuthnAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = builder.webAuthnAllowed

    public companion object {
        /**
         * Runs the block on a fresh builder and builds at once. Omitting userSettingsArn in the
         * block makes this throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.UserSettingsSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserSettingsSummary(")
        append("brandingConfiguration=$brandingConfiguration,")
        // This value is always masked and never printed. Any new field with sensitive content
        // needs the same treatment here.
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
     * Uses the same fields as equals, so equal objects hash alike. Keep the two lists in step. A
     * null field adds 0, and an Int? adds its own value. Int arithmetic wraps on overflow. With
     * only userSettingsArn set, the result is 31 * userSettingsArn.hashCode(), since the earlier
     * terms are 0 and webAuthnAllowed adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = brandingConfiguration?.hashCode() ?: 0
        result = 31 * result + (cookieSynchronizationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (copyAllowed?.hashCode() ?: 0)
        result = 31 * result + (deepLinkAllowed?.hashCode() ?: 0)
        result = 31 * result + (disconnectTimeoutInMinutes ?: 0)
        result = 31 * result + (downloadAllowed?.hashCode() ?: 0)
        result = 31 * result + (idleDisconnectTimeoutInMinutes ?: 0)
        result = 31 * result + (pasteAllowed?.hashCode() ?: 0)
        result = 31 * result + (printAllowed?.hashCode() ?: 0)
        result = 31 * result + (toolbarConfiguration?.hashCode() ?: 0)
        result = 31 * result + (uploadAllowed?.hashCode() ?: 0)
        // userSettingsArn is non-null, so it is hashed directly without a null fallback.
        result = 31 * result + (userSettingsArn.hashCode())
        result = 31 * result + (webAuthnAllowed?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other type is never equal, even
        // with matching fields.
        if (other == null || this::class != other::class) return false

        other as UserSettingsSummary

        if (brandingConfiguration != other.brandingConfiguration) return false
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
     * The new builder starts from this object's field references, so nested configuration objects
     * are shared, not rebuilt. build() runs the ARN check again, which passes unless the block
     * sets userSettingsArn back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserSettingsSummary {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The branding configuration .
         */
        public var brandingConfiguration: aws.sdk.kotlin.services.workspacesweb.model.BrandingConfiguration? = null
        public var cookieSynchronizationConfiguration: aws.sdk.kotlin.services.workspacesweb.model.CookieSynchronizationConfiguration? = null
        /**
         * Specifies whether the user can copy text from the streaming session to the local device.
         */
        public var copyAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = null
        /**
         * Specifies whether users can use deep links that open automatically when connecting to a session.
         */
        public var deepLinkAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = null
        /**
         * Specifies the number of minutes a user can be disconnected from an actively streaming session before the session is terminated.
         */
        public var disconnectTimeoutInMinutes: kotlin.Int? = null
        /**
         * Specifies whether the user can download files from the streaming session to the local device.
         */
        public var downloadAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = null
        /**
         * Specifies the number of minutes that elapse after a disconnect or the elapse of disconnectTimeoutInMinutes for the system to log out the user. If the time is set to 0, the user is logged out immediately.
         */
        public var idleDisconnectTimeoutInMinutes: kotlin.Int? = null
        /**
         * Specifies whether the user can paste text from the local device to the streaming session.
         */
        public var pasteAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = null
        /**
         * Specifies whether the user can print to the local device.
         */
        public var printAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = null
        public var toolbarConfiguration: aws.sdk.kotlin.services.workspacesweb.model.ToolbarConfiguration? = null
        /**
         * Specifies whether the user can upload files from the local device to the streaming session.
         */
        public var uploadAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = null
        /**
         * The ARN of the user settings.
         */
        public var userSettingsArn: kotlin.String? = null
        /**
         * Specifies whether the user can use WebAuthn for authentication .
         */
        public var webAuthnAllowed: aws.sdk.kotlin.services.workspacesweb.model.EnabledType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.UserSettingsSummary) : this() {
            this.brandingConfiguration = x.brandingConfiguration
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

        /**
         * build() throws IllegalArgumentException when userSettingsArn is still null. Every other
         * field may stay null.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.UserSettingsSummary = UserSettingsSummary(this)

        /**
         * The branding configuration .
         */
        public fun brandingConfiguration(block: aws.sdk.kotlin.services.workspacesweb.model.BrandingConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a fresh BrandingConfiguration from the block and replaces any earlier value.
            // It does not merge with one already set.
            this.brandingConfiguration = BrandingConfiguration.invoke(block)
        }

        public fun cookieSynchronizationConfiguration(block: aws.sdk.kotlin.services.workspacesweb.model.CookieSynchronizationConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier cookieSynchronizationConfiguration with one built from the
            // block. Nothing from the old value is kept.
            this.cookieSynchronizationConfiguration = CookieSynchronizationConfiguration.invoke(block)
        }

        public fun toolbarConfiguration(block: aws.sdk.kotlin.services.workspacesweb.model.ToolbarConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier toolbarConfiguration with one built from the block. Nothing
            // from the old value is kept.
            this.toolbarConfiguration = ToolbarConfiguration.invoke(block)
        }

        /**
         * Fills a missing userSettingsArn with an empty string so a later build() passes its
         * non-null check instead of throwing. Other null fields are left as they are, and an ARN
         * that is already set, even an empty one, is kept.
         */
        internal fun correctErrors(): Builder {
            if (userSettingsArn == null) userSettingsArn = ""
            return this
        }
    }
}

