/*
 * Holds an immutable summary of an identity provider with three optional values, created only
 * through the nested Builder. Callers either invoke the companion with a builder block or call
 * copy on an existing instance. Both paths fill a Builder, run the block, then call build, which
 * hands the builder to the private constructor that reads each property once. Equality, hashing
 * and the text form all use the same three properties in the same order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of the identity provider.
 */
public class IdentityProviderSummary private constructor(builder: Builder) {
    /**
     * The ARN of the identity provider.
     */
    public val identityProviderArn: kotlin.String? = builder.identityProviderArn

    /**
     * The identity provider name.
     */
    public val identityProviderName: kotlin.String? = builder.identityProviderName

    /**
     * The identity provider type.
     */
    public val identityProviderType: IdentityProviderType? = builder.identityProviderType

    /**
     * Lets callers write IdentityProviderSummary { identityProviderName = ... }, and any property
     * the block leaves unset stays null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdentityProviderSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IdentityProviderSummary(")
        append("identityProviderArn=$identityProviderArn,")
        append("identityProviderName=$identityProviderName,")
        append("identityProviderType=$identityProviderType")
        append(")")
    }

    /**
     * Folds the three hashes in declaration order with factor 31, counting a null as 0. For
     * example, with only the name set and its hash being 5, the result is 31 * (31 * 0 + 5) + 0 =
     * 155.
     */
    override fun hashCode(): kotlin.Int {
        var result = identityProviderArn?.hashCode() ?: 0
        result = 31 * result + (identityProviderName?.hashCode() ?: 0)
        result = 31 * result + (identityProviderType?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the exact class first, so an object of any other type is never equal, then compares
     * each property with the null-safe == operator.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentityProviderSummary

        if (identityProviderArn != other.identityProviderArn) return false
        if (identityProviderName != other.identityProviderName) return false
        if (identityProviderType != other.identityProviderType) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so the block only needs to set the properties that
     * change, and this instance itself stays as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IdentityProviderSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the identity provider.
         */
        public var identityProviderArn: kotlin.String? = null

        /**
         * The identity provider name.
         */
        public var identityProviderName: kotlin.String? = null

        /**
         * The identity provider type.
         */
        public var identityProviderType: IdentityProviderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdentityProviderSummary) : this() {
            this.identityProviderArn = x.identityProviderArn
            this.identityProviderName = x.identityProviderName
            this.identityProviderType = x.identityProviderType
        }

        // Reads the builder's values at this moment, so reassigning a builder property afterwards
        // does not change an instance already built.
        @PublishedApi
        internal fun build(): IdentityProviderSummary = IdentityProviderSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
