/*
 * Represents a response with no fields; callers get one through the companion invoke, which runs a
 * DSL block on a new Builder and then calls build.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public class DisassociateNetworkSettingsResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.DisassociateNetworkSettingsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DisassociateNetworkSettingsResponse(")
        append(")")
    }

    /**
     * All instances share the class hash, so they agree with equals, which only checks that the
     * other object has exactly this class.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        /**
         * Marked PublishedApi so the inline invoke in the companion can reach it from outside the
         * module.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.DisassociateNetworkSettingsResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.DisassociateNetworkSettingsResponse = aws.sdk.kotlin.services.workspacesweb.model.DisassociateNetworkSettingsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
