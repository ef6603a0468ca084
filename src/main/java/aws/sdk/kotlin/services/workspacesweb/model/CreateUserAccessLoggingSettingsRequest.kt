/*
 * Holds the optional inputs for creating user access logging settings: a client token, a Kinesis
 * stream ARN and a tag list. The object is immutable and can only be made through its nested
 * Builder. The companion invoke and copy both run a caller lambda on a builder, then call build,
 * which passes the builder to the private constructor. That constructor reads each field once, and
 * any field left unset stays null.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUserAccessLoggingSettingsRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val kinesisStreamArn: kotlin.String? = builder.kinesisStreamArn
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserAccessLoggingSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateUserAccessLoggingSettingsRequest(")
        append("clientToken=$clientToken,")
        append("kinesisStreamArn=$kinesisStreamArn,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step and counting null as
     * 0. For example, with only tags set to an empty list the result is 31*(31*0+0)+1 = 1, because
     * an empty list hashes to 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (kinesisStreamArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUserAccessLoggingSettingsRequest

        if (clientToken != other.clientToken) return false
        if (kinesisStreamArn != other.kinesisStreamArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so fields the block does not touch keep their current
     * values and the original is left unchanged. The new object shares the same tags list
     * reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateUserAccessLoggingSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var kinesisStreamArn: kotlin.String? = null
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUserAccessLoggingSettingsRequest) : this() {
            this.clientToken = x.clientToken
            this.kinesisStreamArn = x.kinesisStreamArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateUserAccessLoggingSettingsRequest = CreateUserAccessLoggingSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
