/*
 * Holds one IP rule, an optional description and an optional IP range string, as an immutable
 * object built through the nested Builder. The companion invoke and copy both run the caller's
 * block on a Builder and then call build, which passes the builder to the private constructor.
 * equals, hashCode and toString all cover both properties in the same order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The IP rules of the IP access settings.
 */
public class IpRule private constructor(builder: Builder) {
    /**
     * The description of the IP rule.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The IP range of the IP rule.
     */
    public val ipRange: kotlin.String? = builder.ipRange

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IpRule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IpRule(")
        append("description=$description,")
        append("ipRange=$ipRange")
        append(")")
    }

    /**
     * Folds the two hashes with factor 31, counting a null as 0. With only ipRange set and its
     * hash being 4, the result is 31 * 0 + 4 = 4.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (ipRange?.hashCode() ?: 0)
        return result
    }

    /**
     * The range string is compared as text, so two ranges that cover the same addresses but are
     * written differently make the rules unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IpRule

        if (description != other.description) return false
        if (ipRange != other.ipRange) return false

        return true
    }

    /**
     * Starts from this rule's values, so editing only the description keeps the range.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IpRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The description of the IP rule.
         */
        public var description: kotlin.String? = null

        /**
         * The IP range of the IP rule.
         */
        public var ipRange: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IpRule) : this() {
            this.description = x.description
            this.ipRange = x.ipRange
        }

        @PublishedApi
        internal fun build(): IpRule = IpRule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
