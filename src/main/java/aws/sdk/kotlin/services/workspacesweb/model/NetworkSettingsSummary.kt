/*
 * Pairs an optional networkSettingsArn with an optional vpcId as an immutable value. It is created
 * only through its Builder, via the companion invoke or via copy, which seeds the builder from
 * this instance. equals, hashCode and toString each read both members.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of network settings.
 */
public class NetworkSettingsSummary private constructor(builder: Builder) {
    /**
     * The ARN of the network settings.
     */
    public val networkSettingsArn: kotlin.String? = builder.networkSettingsArn

    /**
     * The VPC ID of the network settings.
     */
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkSettingsSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NetworkSettingsSummary(")
        append("networkSettingsArn=$networkSettingsArn,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null members count as 0. A summary with only vpcId set hashes to that string's hash, and
        // one with both members null hashes to 0.
        var result = networkSettingsArn?.hashCode() ?: 0
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal, and both strings are then compared by
        // content.
        if (other == null || this::class != other::class) return false

        other as NetworkSettingsSummary

        if (networkSettingsArn != other.networkSettingsArn) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NetworkSettingsSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the network settings.
         */
        public var networkSettingsArn: kotlin.String? = null

        /**
         * The VPC ID of the network settings.
         */
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkSettingsSummary) : this() {
            this.networkSettingsArn = x.networkSettingsArn
            this.vpcId = x.vpcId
        }

        // Reads the builder's values once, so later changes to the builder do not reach the built
        // summary.
        @PublishedApi
        internal fun build(): NetworkSettingsSummary = NetworkSettingsSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
