/*
 * Holds a summary of data protection settings: an optional ARN and an optional display name, kept
 * as an immutable value. Instances are made only through the nested Builder, either from scratch
 * via the companion invoke or from an existing summary via copy. In both cases a caller lambda
 * sets builder fields, and build passes the builder to the private constructor. Equality, hashing
 * and toString all cover both fields.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of data protection settings.
 */
public class DataProtectionSettingsSummary private constructor(builder: Builder) {
    /**
     * The ARN of the data protection settings.
     */
    public val dataProtectionSettingsArn: kotlin.String? = builder.dataProtectionSettingsArn

    /**
     * The display name of the data protection settings.
     */
    public val displayName: kotlin.String? = builder.displayName

    public companion object {
        /**
         * Starts from a builder with both fields null, so any field the block does not set stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataProtectionSettingsSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DataProtectionSettingsSummary(")
        append("dataProtectionSettingsArn=$dataProtectionSettingsArn,")
        append("displayName=$displayName")
        append(")")
    }

    /**
     * Multiplies the ARN hash by 31 and adds the display name hash, counting null as 0. For
     * example, with the ARN null and displayName "a", the result is 31*0 + 97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataProtectionSettingsArn?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        return result
    }

    /**
     * Two summaries are equal only when both the ARN and the display name match, with null equal
     * only to null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataProtectionSettingsSummary

        if (dataProtectionSettingsArn != other.dataProtectionSettingsArn) return false
        if (displayName != other.displayName) return false

        return true
    }

    /**
     * Keeps this summary's values for fields the block leaves alone and returns a new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataProtectionSettingsSummary = Builder(this).apply(block).build()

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

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataProtectionSettingsSummary) : this() {
            this.dataProtectionSettingsArn = x.dataProtectionSettingsArn
            this.displayName = x.displayName
        }

        @PublishedApi
        internal fun build(): DataProtectionSettingsSummary = DataProtectionSettingsSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
