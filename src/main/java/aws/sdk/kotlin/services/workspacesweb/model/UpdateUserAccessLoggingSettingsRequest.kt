/*
 * Holds three nullable strings as an immutable value built through its nested Builder. Callers use
 * the companion invoke or copy, both of which configure a Builder and hand it to the private
 * constructor through build(). Equality, hashing and the string form all use the same three fields
 * in declaration order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateUserAccessLoggingSettingsRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val kinesisStreamArn: kotlin.String? = builder.kinesisStreamArn
    public val userAccessLoggingSettingsArn: kotlin.String? = builder.userAccessLoggingSettingsArn

    public companion object {
        /**
         * An empty block is allowed and leaves all three fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateUserAccessLoggingSettingsRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field as given, with a null shown as the text null.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateUserAccessLoggingSettingsRequest(")
        append("clientToken=$clientToken,")
        append("kinesisStreamArn=$kinesisStreamArn,")
        append("userAccessLoggingSettingsArn=$userAccessLoggingSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only clientToken set to hash h gives 31 * 31 * h, which is 961h. Only
        // userAccessLoggingSettingsArn set gives h. All null gives 0.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (kinesisStreamArn?.hashCode() ?: 0)
        result = 31 * result + (userAccessLoggingSettingsArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Values of different runtime classes are never equal, even when their fields match.
        if (other == null || this::class != other::class) return false

        other as UpdateUserAccessLoggingSettingsRequest

        if (clientToken != other.clientToken) return false
        if (kinesisStreamArn != other.kinesisStreamArn) return false
        if (userAccessLoggingSettingsArn != other.userAccessLoggingSettingsArn) return false

        return true
    }

    /**
     * New instance from the current fields plus the block's changes. Fields the block does not
     * touch keep their old values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateUserAccessLoggingSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var kinesisStreamArn: kotlin.String? = null
        // Left null unless the caller sets it. Nothing here enforces a value.
        public var userAccessLoggingSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateUserAccessLoggingSettingsRequest) : this() {
            this.clientToken = x.clientToken
            this.kinesisStreamArn = x.kinesisStreamArn
            this.userAccessLoggingSettingsArn = x.userAccessLoggingSettingsArn
        }

        @PublishedApi
        internal fun build(): UpdateUserAccessLoggingSettingsRequest = UpdateUserAccessLoggingSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
