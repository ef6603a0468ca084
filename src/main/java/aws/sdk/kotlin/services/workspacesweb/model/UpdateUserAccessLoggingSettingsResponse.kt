/*
 * Wraps a single nullable UserAccessLoggingSettings in an immutable value created through its
 * Builder. The companion invoke starts from an empty Builder and copy starts from this instance.
 * Both end in build(), which passes the Builder to the private constructor. equals and hashCode
 * defer entirely to the wrapped value.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateUserAccessLoggingSettingsResponse private constructor(builder: Builder) {
    public val userAccessLoggingSettings: UserAccessLoggingSettings? = builder.userAccessLoggingSettings

    public companion object {
        /**
         * Leaving the block empty gives a value whose userAccessLoggingSettings is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateUserAccessLoggingSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateUserAccessLoggingSettingsResponse(")
        append("userAccessLoggingSettings=$userAccessLoggingSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equal to the wrapped value's own hash, and 0 when it is null.
        return userAccessLoggingSettings?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class before the field is compared.
        if (other == null || this::class != other::class) return false

        other as UpdateUserAccessLoggingSettingsResponse

        if (userAccessLoggingSettings != other.userAccessLoggingSettings) return false

        return true
    }

    /**
     * Without a block, returns a distinct instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateUserAccessLoggingSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userAccessLoggingSettings: UserAccessLoggingSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateUserAccessLoggingSettingsResponse) : this() {
            // Shares the same UserAccessLoggingSettings reference; the nested value is not
            // duplicated.
            this.userAccessLoggingSettings = x.userAccessLoggingSettings
        }

        @PublishedApi
        internal fun build(): UpdateUserAccessLoggingSettingsResponse = UpdateUserAccessLoggingSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
