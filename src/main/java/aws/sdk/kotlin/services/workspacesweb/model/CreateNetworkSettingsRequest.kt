package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for creating network settings. No member is required, so build() never throws for a
 * missing field.
 */
public class CreateNetworkSettingsRequest private constructor(builder: Builder) {
    /**
     * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * One or more security groups used to control access from streaming instances to your VPC.
     */
    public val securityGroupIds: kotlin.collections.List<kotlin.String>? = builder.securityGroupIds

    /**
     * The subnets in which network interfaces are created to connect streaming instances to your VPC.
     */
    public val subnetIds: kotlin.collections.List<kotlin.String>? = builder.subnetIds

    /**
     * The tags to add to the network settings resource.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    /**
     * The VPC that streaming instances will connect to.
     */
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateNetworkSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateNetworkSettingsRequest(")
        append("clientToken=$clientToken,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * Folds the five members with factor 31, and a null member adds 0. Example: with only vpcId
     * set, the result is vpcId.hashCode(); with only clientToken set, it is clientToken.hashCode()
     * * 923521, wrapping on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    /**
     * The ID lists are compared in order, so reordered or duplicated IDs make two requests
     * unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateNetworkSettingsRequest

        if (clientToken != other.clientToken) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (tags != other.tags) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateNetworkSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * One or more security groups used to control access from streaming instances to your VPC.
         */
        public var securityGroupIds: kotlin.collections.List<kotlin.String>? = null

        /**
         * The subnets in which network interfaces are created to connect streaming instances to your VPC.
         */
        public var subnetIds: kotlin.collections.List<kotlin.String>? = null

        /**
         * The tags to add to the network settings resource.
         */
        public var tags: kotlin.collections.List<Tag>? = null

        /**
         * The VPC that streaming instances will connect to.
         */
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateNetworkSettingsRequest) : this() {
            // The lists are assigned by reference, so a copy shares them with its source.
            this.clientToken = x.clientToken
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.tags = x.tags
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): CreateNetworkSettingsRequest = CreateNetworkSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
