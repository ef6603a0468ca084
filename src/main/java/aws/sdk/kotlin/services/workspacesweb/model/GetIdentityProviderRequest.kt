/*
 * Carries the one optional ARN of the identity provider to fetch, in an immutable object. The
 * value is set on a Builder inside a lambda, and build() hands that Builder to the private
 * constructor. copy starts from the current ARN, so overriding nothing gives an equal instance.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetIdentityProviderRequest private constructor(builder: Builder) {
    /**
     * The ARN of the identity provider.
     */
    public val identityProviderArn: kotlin.String? = builder.identityProviderArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIdentityProviderRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIdentityProviderRequest(")
        append("identityProviderArn=$identityProviderArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, so two requests with no ARN are equal and hash alike.
        return identityProviderArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using is keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as GetIdentityProviderRequest

        if (identityProviderArn != other.identityProviderArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetIdentityProviderRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the identity provider.
         */
        public var identityProviderArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetIdentityProviderRequest) : this() {
            this.identityProviderArn = x.identityProviderArn
        }

        @PublishedApi
        internal fun build(): GetIdentityProviderRequest = GetIdentityProviderRequest(this)

        // Passes the Builder back as is; nothing is validated.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
