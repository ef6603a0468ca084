/*
 * Stores three nullable fields, one of them a list of strings, as an immutable value built through
 * a nested Builder. invoke or copy fills a Builder, and build() hands it to the private
 * constructor. equals and hashCode compare the list by content, so two lists with the same
 * elements in the same order count as equal.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The user access logging settings resource: the Kinesis stream it logs to and the portals it is associated with.
 */
public class UserAccessLoggingSettings private constructor(builder: Builder) {
    /**
     * Stores the list reference exactly as the Builder held it, without making a copy.
     */
    public val associatedPortalArns: kotlin.collections.List<kotlin.String>? = builder.associatedPortalArns
    public val kinesisStreamArn: kotlin.String? = builder.kinesisStreamArn
    public val userAccessLoggingSettingsArn: kotlin.String? = builder.userAccessLoggingSettingsArn

    public companion object {
        /**
         * An empty block yields a value with all three fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UserAccessLoggingSettings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserAccessLoggingSettings(")
        append("associatedPortalArns=$associatedPortalArns,")
        append("kinesisStreamArn=$kinesisStreamArn,")
        append("userAccessLoggingSettingsArn=$userAccessLoggingSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A List's hash comes from its elements in order. An empty list and a null list both
        // contribute 0 here, yet equals still tells them apart.
        var result = associatedPortalArns?.hashCode() ?: 0
        result = 31 * result + (kinesisStreamArn?.hashCode() ?: 0)
        result = 31 * result + (userAccessLoggingSettingsArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserAccessLoggingSettings

        // Element-by-element and order-sensitive, so ["a","b"] and ["b","a"] differ.
        if (associatedPortalArns != other.associatedPortalArns) return false
        if (kinesisStreamArn != other.kinesisStreamArn) return false
        if (userAccessLoggingSettingsArn != other.userAccessLoggingSettingsArn) return false

        return true
    }

    /**
     * The new instance shares the same list object unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserAccessLoggingSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var associatedPortalArns: kotlin.collections.List<kotlin.String>? = null
        public var kinesisStreamArn: kotlin.String? = null
        public var userAccessLoggingSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserAccessLoggingSettings) : this() {
            // Shares the list reference with the source instance.
            this.associatedPortalArns = x.associatedPortalArns
            this.kinesisStreamArn = x.kinesisStreamArn
            this.userAccessLoggingSettingsArn = x.userAccessLoggingSettingsArn
        }

        @PublishedApi
        internal fun build(): UserAccessLoggingSettings = UserAccessLoggingSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
