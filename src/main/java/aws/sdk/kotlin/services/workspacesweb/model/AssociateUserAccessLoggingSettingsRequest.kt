/*
 * Immutable input for associateUserAccessLoggingSettings, pairing a portalArn with a
 * userAccessLoggingSettingsArn. Instances are created only by Builder.build, which is reached
 * through the companion invoke or copy and copies both nullable fields without validating them.
 * toString prints both fields, and equals and hashCode use both of them, in the order they are
 * declared.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateUserAccessLoggingSettingsRequest private constructor(builder: Builder) {
    public val portalArn: kotlin.String? = builder.portalArn
    /**
     * May be null, because nothing in the builder or the constructor requires it.
     */
    public val userAccessLoggingSettingsArn: kotlin.String? = builder.userAccessLoggingSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateUserAccessLoggingSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssociateUserAccessLoggingSettingsRequest(")
        append("portalArn=$portalArn,")
        append("userAccessLoggingSettingsArn=$userAccessLoggingSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = portalArn?.hashCode() ?: 0
        // Combines the two hashes as 31 * h(portalArn) + h(userAccessLoggingSettingsArn), treating
        // null as 0. For portalArn "b" with the other field null, that is 31 * 98 = 3038.
        result = 31 * result + (userAccessLoggingSettingsArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Shortcut for the same instance, then a strict check that the classes match before the
        // fields are compared.
        if (other == null || this::class != other::class) return false

        other as AssociateUserAccessLoggingSettingsRequest

        if (portalArn != other.portalArn) return false
        if (userAccessLoggingSettingsArn != other.userAccessLoggingSettingsArn) return false

        return true
    }

    /**
     * Returns an updated duplicate. The original stays unchanged because its fields are read-only.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateUserAccessLoggingSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portalArn: kotlin.String? = null
        public var userAccessLoggingSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Pre-loads both fields from an existing request. It is internal with @PublishedApi so
        // that the inline copy can use it.
        @PublishedApi
        internal constructor(x: AssociateUserAccessLoggingSettingsRequest) : this() {
            this.portalArn = x.portalArn
            this.userAccessLoggingSettingsArn = x.userAccessLoggingSettingsArn
        }

        // The single route to the private constructor. Any field that was never set becomes null
        // in the built request.
        @PublishedApi
        internal fun build(): AssociateUserAccessLoggingSettingsRequest = AssociateUserAccessLoggingSettingsRequest(this)

        // Returns the same builder without changing anything.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
