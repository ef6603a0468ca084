/*
 * Holds the optional IP access settings returned by an update call, as an immutable value.
 * Instances are created only through Builder: the companion invoke runs a configuration block on a
 * fresh Builder and builds, while copy seeds a Builder from an existing instance, applies the
 * block and builds a new object. Equality, hashing and the printed form all rest on the single
 * field.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public class UpdateIpAccessSettingsResponse private constructor(builder: Builder) {
    public val ipAccessSettings: aws.sdk.kotlin.services.workspacesweb.model.IpAccessSettings? = builder.ipAccessSettings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateIpAccessSettingsResponse(")
        append("ipAccessSettings=$ipAccessSettings")
        append(")")
    }

    /**
     * A null field hashes to 0, so equal instances always hash the same, including two empty
     * responses.
     */
    override fun hashCode(): Int {
        return ipAccessSettings?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime class match is required, so only another instance of this class can
        // compare equal.
        if (other == null || this::class != other::class) return false

        other as UpdateIpAccessSettingsResponse

        if (ipAccessSettings != other.ipAccessSettings) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance but is a distinct object; this
     * instance is never changed, since its field is read-only.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var ipAccessSettings: aws.sdk.kotlin.services.workspacesweb.model.IpAccessSettings? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse) : this() {
            this.ipAccessSettings = x.ipAccessSettings
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse = UpdateIpAccessSettingsResponse(this)

        // Builds a new IpAccessSettings from the block and replaces any value set before; it does
        // not merge into an existing one.
        public fun ipAccessSettings(block: aws.sdk.kotlin.services.workspacesweb.model.IpAccessSettings.Builder.() -> kotlin.Unit) {
            ipAccessSettings = IpAccessSettings.invoke(block)
        }

        internal fun correctErrors(): aws.sdk.kotlin.services.workspacesweb.model.UpdateIpAccessSettingsResponse.Builder = apply {
        }
    }
}
