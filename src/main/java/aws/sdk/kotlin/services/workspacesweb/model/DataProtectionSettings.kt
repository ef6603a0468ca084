package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data protection settings resource, which can be associated with a web portal.
 */
public class DataProtectionSettings private constructor(builder: Builder) {
    /**
     * The ARN of the data protection settings.
     */
    public val dataProtectionSettingsArn: kotlin.String? = builder.dataProtectionSettingsArn

    /**
     * The display name of the data protection settings.
     */
    public val displayName: kotlin.String? = builder.displayName

    /**
     * The inline redaction configuration of the data protection settings.
     */
    public val inlineRedactionConfiguration: InlineRedactionConfiguration? = builder.inlineRedactionConfiguration

    /**
     * All three members are optional, so building never fails.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataProtectionSettings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DataProtectionSettings(")
        append("dataProtectionSettingsArn=$dataProtectionSettingsArn,")
        append("displayName=$displayName,")
        append("inlineRedactionConfiguration=$inlineRedactionConfiguration")
        append(")")
    }

    /**
     * Each hash is folded in declaration order, and null counts as 0. For example, with the ARN
     * null, displayName hashing to 2 and the configuration null, the result is (0*31+2)*31+0 = 62.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataProtectionSettingsArn?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (inlineRedactionConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. A summary with the same ARN and name is never
        // equal to this.
        if (other == null || this::class != other::class) return false

        other as DataProtectionSettings

        if (dataProtectionSettingsArn != other.dataProtectionSettingsArn) return false
        if (displayName != other.displayName) return false
        if (inlineRedactionConfiguration != other.inlineRedactionConfiguration) return false

        return true
    }

    /**
     * The copy points to the same inlineRedactionConfiguration object unless the block assigns a
     * new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataProtectionSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the data protection settings.
         */
        public var dataProtectionSettingsArn: kotlin.String? = null

        /**
         * The display name of the data protection settings.
         */
        public var displayName: kotlin.String? = null

        /**
         * The inline redaction configuration of the data protection settings.
         */
        public var inlineRedactionConfiguration: InlineRedactionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataProtectionSettings) : this() {
            this.dataProtectionSettingsArn = x.dataProtectionSettingsArn
            this.displayName = x.displayName
            this.inlineRedactionConfiguration = x.inlineRedactionConfiguration
        }

        @PublishedApi
        internal fun build(): DataProtectionSettings = DataProtectionSettings(this)

        // No member is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
