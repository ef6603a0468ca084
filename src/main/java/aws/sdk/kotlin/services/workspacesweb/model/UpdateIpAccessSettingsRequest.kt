package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All fields are optional, so build never fails, even with ipAccessSettingsArn unset.
 */
public class UpdateIpAccessSettingsRequest private constructor(builder: Builder) {
    /**
     * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The description of the IP access settings.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The display name of the IP access settings.
     */
    public val displayName: kotlin.String? = builder.displayName

    /**
     * The ARN of the IP access settings.
     */
    public val ipAccessSettingsArn: kotlin.String? = builder.ipAccessSettingsArn

    /**
     * The IP rules of the IP access settings.
     */
    public val ipRules: kotlin.collections.List<IpRule>? = builder.ipRules

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIpAccessSettingsRequest = Builder().apply(block).build()
    }

    /**
     * description and displayName print as given; nothing in this request is redacted.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateIpAccessSettingsRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("ipAccessSettingsArn=$ipAccessSettingsArn,")
        append("ipRules=$ipRules")
        append(")")
    }

    /**
     * With only ipRules set, with hash h, the result is h. With only clientToken set it is 923521
     * * h (31 to the fourth), wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (ipAccessSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (ipRules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateIpAccessSettingsRequest

        // clientToken counts toward equality, so two requests that differ only in token are
        // unequal.
        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (ipAccessSettingsArn != other.ipAccessSettingsArn) return false
        // Rules compare in order, so the same rules reordered make the requests unequal.
        if (ipRules != other.ipRules) return false

        return true
    }

    /**
     * The copy keeps the original clientToken unless the block sets a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateIpAccessSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The description of the IP access settings.
         */
        public var description: kotlin.String? = null

        /**
         * The display name of the IP access settings.
         */
        public var displayName: kotlin.String? = null

        /**
         * The ARN of the IP access settings.
         */
        public var ipAccessSettingsArn: kotlin.String? = null

        /**
         * The IP rules of the IP access settings.
         */
        public var ipRules: kotlin.collections.List<IpRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateIpAccessSettingsRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.displayName = x.displayName
            this.ipAccessSettingsArn = x.ipAccessSettingsArn
            // The copy shares the original's ipRules list reference.
            this.ipRules = x.ipRules
        }

        @PublishedApi
        internal fun build(): UpdateIpAccessSettingsRequest = UpdateIpAccessSettingsRequest(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
