package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cookies synchronized between the local browser and the remote one.
 */
public class CookieSynchronizationConfiguration private constructor(builder: Builder) {
    /**
     * The cookies that are synchronized.
     */
    public val allowlist: kotlin.collections.List<CookieSpecification> = requireNotNull(builder.allowlist) { "A non-null value must be provided for allowlist" }

    /**
     * The cookies that are not synchronized, even where the allowlist names them.
     */
    public val blocklist: kotlin.collections.List<CookieSpecification>? = builder.blocklist

    public companion object {
        /**
         * Throws IllegalArgumentException when block leaves allowlist null; an empty list is
         * accepted.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CookieSynchronizationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CookieSynchronizationConfiguration(")
        append("allowlist=$allowlist,")
        append("blocklist=$blocklist")
        append(")")
    }

    /**
     * Lists hash by element in order, so the same cookies in another order give a different hash
     * and compare unequal. A null blocklist adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = allowlist.hashCode()
        result = 31 * result + (blocklist?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CookieSynchronizationConfiguration

        if (allowlist != other.allowlist) return false
        // A null blocklist and an empty one are not equal.
        if (blocklist != other.blocklist) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CookieSynchronizationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The cookies that are synchronized.
         */
        public var allowlist: kotlin.collections.List<CookieSpecification>? = null

        /**
         * The cookies that are not synchronized, even where the allowlist names them.
         */
        public var blocklist: kotlin.collections.List<CookieSpecification>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CookieSynchronizationConfiguration) : this() {
            // The lists are assigned by reference, so a copy and its source hold the same list
            // objects.
            this.allowlist = x.allowlist
            this.blocklist = x.blocklist
        }

        @PublishedApi
        internal fun build(): CookieSynchronizationConfiguration = CookieSynchronizationConfiguration(this)

        // Fills the required list left null with an empty one so build() passes its non-null check.
        internal fun correctErrors(): Builder {
            // Only allowlist is filled; blocklist stays null, which equals() treats as different
            // from an empty list.
            if (allowlist == null) allowlist = emptyList()
            return this
        }
    }
}
