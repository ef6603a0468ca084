package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A network settings resource that can be associated with a web portal. Once associated with a web portal, network settings define how streaming instances will connect with your specified VPC.
 */
public class NetworkSettings private constructor(builder: Builder) {
    /**
     * A list of web portal ARNs that this network settings is associated with.
     */
    public val associatedPortalArns: kotlin.collections.List<kotlin.String>? = builder.associatedPortalArns

    /**
     * The ARN of the network settings.
     */
    public val networkSettingsArn: kotlin.String? = builder.networkSettingsArn

    /**
     * One or more security groups used to control access from streaming instances to your VPC.
     */
    public val securityGroupIds: kotlin.collections.List<kotlin.String>? = builder.securityGroupIds

    /**
     * The subnets in which network interfaces are created to connect streaming instances to your VPC.
     */
    public val subnetIds: kotlin.collections.List<kotlin.String>? = builder.subnetIds

    /**
     * The VPC that streaming instances will connect to.
     */
    public val vpcId: kotlin.String? = builder.vpcId

    /**
     * Every member is optional, so an empty block builds a valid instance with all members null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkSettings = Builder().apply(block).build()
    }

    /**
     * Lists print through their own toString, e.g. subnetIds=[a, b].
     */
    override fun toString(): kotlin.String = buildString {
        append("NetworkSettings(")
        append("associatedPortalArns=$associatedPortalArns,")
        append("networkSettingsArn=$networkSettingsArn,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds five members with multiplier 31, nulls as 0. The three lists hash by their
        // elements in order, so reordering subnet IDs changes the hash.
        var result = associatedPortalArns?.hashCode() ?: 0
        result = 31 * result + (networkSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkSettings

        // Lists compare element by element in order. The same security groups in a different order
        // make two settings unequal.
        if (associatedPortalArns != other.associatedPortalArns) return false
        if (networkSettingsArn != other.networkSettingsArn) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * The copy shares the three list references with this instance. Only the members the block
     * assigns differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NetworkSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of web portal ARNs that this network settings is associated with.
         */
        public var associatedPortalArns: kotlin.collections.List<kotlin.String>? = null

        /**
         * The ARN of the network settings.
         */
        public var networkSettingsArn: kotlin.String? = null

        /**
         * One or more security groups used to control access from streaming instances to your VPC.
         */
        public var securityGroupIds: kotlin.collections.List<kotlin.String>? = null

        /**
         * The subnets in which network interfaces are created to connect streaming instances to your VPC.
         */
        public var subnetIds: kotlin.collections.List<kotlin.String>? = null

        /**
         * The VPC that streaming instances will connect to.
         */
        public var vpcId: kotlin.String? = null

        // Internal, so instances are made only through invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkSettings) : this() {
            // Assigns references only; no list is duplicated here.
            this.associatedPortalArns = x.associatedPortalArns
            this.networkSettingsArn = x.networkSettingsArn
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): NetworkSettings = NetworkSettings(this)

        // No member is required, so there is nothing to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
