/*
 * Holds five nullable fields as an immutable value that can only be created through its nested
 * Builder. The companion invoke and copy both run a configuration block on a Builder, then build()
 * passes that Builder to the private constructor, which reads each field once. Later edits to a
 * Builder never reach a value already built. equals, hashCode and toString cover the same five
 * fields in the same order, so values with equal fields are equal and hash alike.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePortalRequest private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val displayName: kotlin.String? = builder.displayName
    public val instanceType: InstanceType? = builder.instanceType
    public val maxConcurrentSessions: kotlin.Int? = builder.maxConcurrentSessions
    public val portalArn: kotlin.String? = builder.portalArn

    public companion object {
        /**
         * Lets callers write UpdatePortalRequest { displayName = "x" }. Any field the block leaves
         * unset stays null, so an empty block yields a value whose fields are all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatePortalRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdatePortalRequest(")
        append("authenticationType=$authenticationType,")
        append("displayName=$displayName,")
        append("instanceType=$instanceType,")
        append("maxConcurrentSessions=$maxConcurrentSessions,")
        append("portalArn=$portalArn")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + h, with null counting as 0
     * and Int overflow wrapping silently. For example, with only displayName set to hash h, the
     * result is h, then 31h, 961h and 29791h (31^3 * h). With every field null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = authenticationType?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentSessions?.hashCode() ?: 0)
        result = 31 * result + (portalArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, then compares each field with ==, where two
        // nulls count as equal.
        if (other == null || this::class != other::class) return false

        other as UpdatePortalRequest

        if (authenticationType != other.authenticationType) return false
        if (displayName != other.displayName) return false
        if (instanceType != other.instanceType) return false
        if (maxConcurrentSessions != other.maxConcurrentSessions) return false
        if (portalArn != other.portalArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatePortalRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var displayName: kotlin.String? = null
        public var instanceType: InstanceType? = null
        public var maxConcurrentSessions: kotlin.Int? = null
        public var portalArn: kotlin.String? = null

        // Internal, so code outside the module obtains a Builder only through invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatePortalRequest) : this() {
            this.authenticationType = x.authenticationType
            this.displayName = x.displayName
            this.instanceType = x.instanceType
            this.maxConcurrentSessions = x.maxConcurrentSessions
            this.portalArn = x.portalArn
        }

        @PublishedApi
        internal fun build(): UpdatePortalRequest = UpdatePortalRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
