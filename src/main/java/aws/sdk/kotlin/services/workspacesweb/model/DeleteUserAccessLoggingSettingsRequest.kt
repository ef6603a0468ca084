/*
 * Holds the user access logging settings ARN for a delete call. A caller writes a DSL block
 * against Builder. The companion invoke runs it on a fresh builder, and copy runs it on one seeded
 * from an existing request. Both finish with build, which hands the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserAccessLoggingSettingsRequest private constructor(builder: Builder) {
    public val userAccessLoggingSettingsArn: kotlin.String? = builder.userAccessLoggingSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserAccessLoggingSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteUserAccessLoggingSettingsRequest(")
        append("userAccessLoggingSettingsArn=$userAccessLoggingSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return userAccessLoggingSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other or a different class returns false before the cast below, so the cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteUserAccessLoggingSettingsRequest

        if (userAccessLoggingSettingsArn != other.userAccessLoggingSettingsArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteUserAccessLoggingSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userAccessLoggingSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor. It copies the
        // one field so the DSL block starts from the current value.
        @PublishedApi
        internal constructor(x: DeleteUserAccessLoggingSettingsRequest) : this() {
            this.userAccessLoggingSettingsArn = x.userAccessLoggingSettingsArn
        }

        @PublishedApi
        internal fun build(): DeleteUserAccessLoggingSettingsRequest = DeleteUserAccessLoggingSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
