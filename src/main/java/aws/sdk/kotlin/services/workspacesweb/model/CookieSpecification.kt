package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cookies that one entry of a cookie synchronization configuration names.
 */
public class CookieSpecification private constructor(builder: Builder) {
    /**
     * The domain of the cookie.
     */
    public val domain: kotlin.String = requireNotNull(builder.domain) { "A non-null value must be provided for domain" }

    /**
     * The name of the cookie.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The path of the cookie.
     */
    public val path: kotlin.String? = builder.path

    public companion object {
        /**
         * build() throws IllegalArgumentException when block leaves domain null; name and path may
         * stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CookieSpecification = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CookieSpecification(")
        append("domain=$domain,")
        append("name=$name,")
        append("path=$path")
        append(")")
    }

    /**
     * Folds domain, name and path in that order with factor 31, and a null member adds 0. Example:
     * with name and path null, the result is domain.hashCode() * 961, wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = domain.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CookieSpecification

        if (domain != other.domain) return false
        if (name != other.name) return false
        if (path != other.path) return false

        return true
    }

    /**
     * The copy fails with IllegalArgumentException if block sets domain back to null, because
     * build() runs the non-null check again.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CookieSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The domain of the cookie.
         */
        public var domain: kotlin.String? = null

        /**
         * The name of the cookie.
         */
        public var name: kotlin.String? = null

        /**
         * The path of the cookie.
         */
        public var path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CookieSpecification) : this() {
            this.domain = x.domain
            this.name = x.name
            this.path = x.path
        }

        @PublishedApi
        internal fun build(): CookieSpecification = CookieSpecification(this)

        // Fills the required member left null with a placeholder so build() passes its non-null check.
        internal fun correctErrors(): Builder {
            // Only domain is filled; name and path are optional and stay null.
            if (domain == null) domain = ""
            return this
        }
    }
}
