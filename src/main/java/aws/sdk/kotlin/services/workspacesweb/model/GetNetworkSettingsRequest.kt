/*
 * Holds the single input for fetching network settings, an ARN string that may be null. Callers
 * fill a Builder through the companion invoke or through copy. build() then hands that builder to
 * the private constructor, which reads its field once, and the finished object has no setters.
 * equals, hashCode and toString all look only at networkSettingsArn.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNetworkSettingsRequest private constructor(builder: Builder) {
    /**
     * The ARN of the network settings.
     */
    public val networkSettingsArn: kotlin.String? = builder.networkSettingsArn

    public companion object {
        /**
         * Starts from a fresh Builder whose field is null, so an empty block gives an object with
         * networkSettingsArn == null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetNetworkSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetNetworkSettingsRequest(")
        append("networkSettingsArn=$networkSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, which matches equals, where two null ARNs count as equal.
        return networkSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetNetworkSettingsRequest

        if (networkSettingsArn != other.networkSettingsArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetNetworkSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the network settings.
         */
        public var networkSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetNetworkSettingsRequest) : this() {
            this.networkSettingsArn = x.networkSettingsArn
        }

        @PublishedApi
        internal fun build(): GetNetworkSettingsRequest = GetNetworkSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
