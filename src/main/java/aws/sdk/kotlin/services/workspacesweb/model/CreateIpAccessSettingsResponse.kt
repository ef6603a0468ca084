/*
 * Wraps the optional ARN returned when IP access settings are created. The companion invoke runs a
 * block on a fresh Builder and calls build(), which reads the builder's field once into the
 * immutable instance, so later builder changes do not touch it. copy seeds a Builder from an
 * existing response, letting a block change the ARN without altering the original.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIpAccessSettingsResponse private constructor(builder: Builder) {
    /**
     * The ARN of the IP access settings.
     */
    public val ipAccessSettingsArn: kotlin.String? = builder.ipAccessSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIpAccessSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateIpAccessSettingsResponse(")
        append("ipAccessSettingsArn=$ipAccessSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return ipAccessSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIpAccessSettingsResponse

        if (ipAccessSettingsArn != other.ipAccessSettingsArn) return false

        return true
    }

    /**
     * With the default empty block, copy returns a distinct object that is equal to this one and
     * has the same hash.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateIpAccessSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the IP access settings.
         */
        public var ipAccessSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateIpAccessSettingsResponse) : this() {
            this.ipAccessSettingsArn = x.ipAccessSettingsArn
        }

        @PublishedApi
        internal fun build(): CreateIpAccessSettingsResponse = CreateIpAccessSettingsResponse(this)

        // There is nothing to fill in, because no field of this response is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
