/*
 * Wraps the optional IdentityProvider returned by a fetch, in an immutable object built only
 * through its Builder. The Builder accepts the provider as an object, or through a lambda that
 * constructs one via IdentityProvider.invoke. build() passes the Builder to the private
 * constructor, and copy reuses an existing response's value as the starting point.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetIdentityProviderResponse private constructor(builder: Builder) {
    /**
     * The identity provider.
     */
    public val identityProvider: IdentityProvider? = builder.identityProvider

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIdentityProviderResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIdentityProviderResponse(")
        append("identityProvider=$identityProvider")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Delegates to the nested IdentityProvider's hashCode, with 0 when it is null.
        return identityProvider?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetIdentityProviderResponse

        if (identityProvider != other.identityProvider) return false

        return true
    }

    /**
     * Without a block this returns a new response holding the same IdentityProvider reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetIdentityProviderResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identity provider.
         */
        public var identityProvider: IdentityProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetIdentityProviderResponse) : this() {
            this.identityProvider = x.identityProvider
        }

        /**
         * The identity provider.
         */
        public fun identityProvider(block: IdentityProvider.Builder.() -> kotlin.Unit) {
            // Replaces any provider set earlier with one newly built from the block, so fields not
            // set in the block are not kept from the earlier value.
            this.identityProvider = IdentityProvider.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetIdentityProviderResponse = GetIdentityProviderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
