/*
 * Carries the optional ARN of the identity provider to delete as an immutable value. It is built
 * only through the nested Builder, whose lambda runs in the companion invoke or in copy before
 * build calls the private constructor.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteIdentityProviderRequest private constructor(builder: Builder) {
    /**
     * The ARN of the identity provider.
     */
    public val identityProviderArn: kotlin.String? = builder.identityProviderArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteIdentityProviderRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteIdentityProviderRequest(")
        append("identityProviderArn=$identityProviderArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Returns the ARN's hash, or 0 when the ARN is null.
        return identityProviderArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Objects of a different class, or null, are never equal to this request.
        if (other == null || this::class != other::class) return false

        other as DeleteIdentityProviderRequest

        if (identityProviderArn != other.identityProviderArn) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this request's ARN, and a new object is returned.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteIdentityProviderRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the identity provider.
         */
        public var identityProviderArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteIdentityProviderRequest) : this() {
            // Seeds the builder with the existing ARN; @PublishedApi lets the inline copy reach
            // this internal constructor.
            this.identityProviderArn = x.identityProviderArn
        }

        @PublishedApi
        internal fun build(): DeleteIdentityProviderRequest = DeleteIdentityProviderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
