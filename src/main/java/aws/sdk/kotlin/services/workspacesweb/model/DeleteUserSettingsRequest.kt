/*
 * Represents the input of a delete-user-settings call: one nullable userSettingsArn held in an
 * immutable object. Construction goes through Builder only, and equals, hashCode and toString each
 * read that single field.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserSettingsRequest private constructor(builder: Builder) {
    public val userSettingsArn: String? = builder.userSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteUserSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserSettingsRequest(")
        // String templating prints the raw ARN, or null when unset, e.g.
        // DeleteUserSettingsRequest(userSettingsArn=null).
        append("userSettingsArn=$userSettingsArn")
        append(")")
    }

    override fun hashCode(): Int {
        return userSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserSettingsRequest

        if (userSettingsArn != other.userSettingsArn) return false

        return true
    }

    /**
     * Leaves this instance unchanged. The result is a separate object whose userSettingsArn is
     * whatever the block leaves in the pre-filled builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteUserSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userSettingsArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteUserSettingsRequest) : this() {
            this.userSettingsArn = x.userSettingsArn
        }

        @PublishedApi
        internal fun build(): DeleteUserSettingsRequest = DeleteUserSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
