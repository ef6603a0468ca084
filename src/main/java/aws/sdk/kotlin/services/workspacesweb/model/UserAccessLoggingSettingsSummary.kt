/*
 * Holds two nullable strings as an immutable value created through its nested Builder. invoke or
 * copy configures a Builder, and build() passes it to the private constructor. equals, hashCode
 * and toString all use both fields in declaration order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of user access logging settings.
 */
public class UserAccessLoggingSettingsSummary private constructor(builder: Builder) {
    public val kinesisStreamArn: kotlin.String? = builder.kinesisStreamArn
    public val userAccessLoggingSettingsArn: kotlin.String? = builder.userAccessLoggingSettingsArn

    public companion object {
        /**
         * Neither field is required. Unset ones stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UserAccessLoggingSettingsSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserAccessLoggingSettingsSummary(")
        append("kinesisStreamArn=$kinesisStreamArn,")
        append("userAccessLoggingSettingsArn=$userAccessLoggingSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only kinesisStreamArn set to hash h gives 31h. Only userAccessLoggingSettingsArn set
        // gives h. Both null give 0.
        var result = kinesisStreamArn?.hashCode() ?: 0
        result = 31 * result + (userAccessLoggingSettingsArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact runtime class match is required before the two fields are compared.
        if (other == null || this::class != other::class) return false

        other as UserAccessLoggingSettingsSummary

        // Plain string equality, where two nulls count as equal.
        if (kinesisStreamArn != other.kinesisStreamArn) return false
        if (userAccessLoggingSettingsArn != other.userAccessLoggingSettingsArn) return false

        return true
    }

    /**
     * Keeps both current fields unless the block overwrites them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserAccessLoggingSettingsSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kinesisStreamArn: kotlin.String? = null
        public var userAccessLoggingSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserAccessLoggingSettingsSummary) : this() {
            // Seeds the Builder so that copy changes only what its block sets.
            this.kinesisStreamArn = x.kinesisStreamArn
            this.userAccessLoggingSettingsArn = x.userAccessLoggingSettingsArn
        }

        @PublishedApi
        internal fun build(): UserAccessLoggingSettingsSummary = UserAccessLoggingSettingsSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
