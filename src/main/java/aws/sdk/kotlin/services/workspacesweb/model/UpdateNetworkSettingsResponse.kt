/*
 * Wraps the optional network settings returned by an update call in an immutable value. Builder is
 * the only way to create an instance: the companion invoke configures a fresh Builder and builds,
 * while copy seeds a Builder from an existing response, applies a block and builds a new one.
 * Equality, hashing and the printed form depend only on the one field.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public class UpdateNetworkSettingsResponse private constructor(builder: Builder) {
    public val networkSettings: aws.sdk.kotlin.services.workspacesweb.model.NetworkSettings? = builder.networkSettings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNetworkSettingsResponse(")
        append("networkSettings=$networkSettings")
        append(")")
    }

    /**
     * Returns 0 when no settings are present, which keeps the hash consistent with equals for
     * empty responses.
     */
    override fun hashCode(): Int {
        return networkSettings?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is needed before the field is compared.
        if (other == null || this::class != other::class) return false

        other as UpdateNetworkSettingsResponse

        if (networkSettings != other.networkSettings) return false

        return true
    }

    /**
     * The default empty block gives an equal but separate instance and leaves this one untouched.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var networkSettings: aws.sdk.kotlin.services.workspacesweb.model.NetworkSettings? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsResponse) : this() {
            this.networkSettings = x.networkSettings
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsResponse = UpdateNetworkSettingsResponse(this)

        // Replaces any previously set value with a NetworkSettings built from the block; it does
        // not merge into an existing one.
        public fun networkSettings(block: aws.sdk.kotlin.services.workspacesweb.model.NetworkSettings.Builder.() -> kotlin.Unit) {
            networkSettings = NetworkSettings.invoke(block)
        }

        internal fun correctErrors(): aws.sdk.kotlin.services.workspacesweb.model.UpdateNetworkSettingsResponse.Builder = apply {
        }
    }
}
