/*
 * Immutable request value carrying two optional strings, portalArn and userSettingsArn, assembled
 * through its nested Builder. Callers get instances from the companion invoke, which applies a
 * block to an empty Builder, or from copy, which starts from a Builder filled from this object.
 * The private constructor reads the Builder's members into vals once, so a built object keeps the
 * values it was given.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateUserSettingsRequest private constructor(builder: Builder) {
    public val portalArn: String? = builder.portalArn
    public val userSettingsArn: String? = builder.userSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociateUserSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateUserSettingsRequest(")
        append("portalArn=$portalArn,")
        append("userSettingsArn=$userSettingsArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = portalArn?.hashCode() ?: 0
        result = 31 * result + (userSettingsArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rather than using "is" means an object of any other
        // class is never equal, even one holding the same two strings.
        if (other == null || this::class != other::class) return false

        other as AssociateUserSettingsRequest

        if (portalArn != other.portalArn) return false
        if (userSettingsArn != other.userSettingsArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AssociateUserSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portalArn: String? = null
        public var userSettingsArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateUserSettingsRequest) : this() {
            this.portalArn = x.portalArn
            this.userSettingsArn = x.userSettingsArn
        }

        @PublishedApi
        internal fun build(): AssociateUserSettingsRequest = AssociateUserSettingsRequest(this)

        // Returns the same Builder without touching either member.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
