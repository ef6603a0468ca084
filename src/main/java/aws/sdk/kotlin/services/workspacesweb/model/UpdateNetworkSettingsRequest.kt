/*
 * Carries the inputs of a network-settings update as an immutable value with five optional fields:
 * a client token, the settings ARN, security group IDs, subnet IDs and a VPC ID. Instances come
 * only from Builder: the companion invoke configures a fresh Builder and builds, and copy starts a
 * Builder from an existing request, applies a block and builds a new one. Each of equals, hashCode
 * and toString covers all five fields in the same order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public class UpdateNetworkSettingsRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken

    public val networkSettingsArn: String? = builder.networkSettingsArn

    /**
     * The list is kept by reference, so a request and its copies can share one list instance.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds

    public val subnetIds: List<String>? = builder.subnetIds

    public val vpcId: String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNetworkSettingsRequest(")
        append("clientToken=$clientToken,")
        append("networkSettingsArn=$networkSettingsArn,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual multiply-by-31 scheme, and null counts as 0. For
        // example, with only vpcId set the result is 31*(31*(31*(31*0+0)+0)+0) + vpcId.hashCode(),
        // which is just vpcId.hashCode().
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (networkSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as UpdateNetworkSettingsRequest

        if (clientToken != other.clientToken) return false
        if (networkSettingsArn != other.networkSettingsArn) return false
        // List equality checks elements in order, so the same IDs given in a different order make
        // the requests unequal.
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Leaves this request unchanged and returns a new one; fields the block does not touch keep
     * their current values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var clientToken: String? = null

        public var networkSettingsArn: String? = null

        public var securityGroupIds: List<String>? = null

        public var subnetIds: List<String>? = null

        public var vpcId: String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest) : this() {
            this.clientToken = x.clientToken
            this.networkSettingsArn = x.networkSettingsArn
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.vpcId = x.vpcId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest = UpdateNetworkSettingsRequest(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsRequest.Builder = apply {
        }
    }
}
