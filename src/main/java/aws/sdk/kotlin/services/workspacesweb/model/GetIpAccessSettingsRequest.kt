/*
 * Holds the IP access settings ARN requested by a get-IP-access-settings call in an immutable
 * object made only through Builder. It is built either fresh via the companion invoke or seeded
 * from an existing request via copy. The private constructor reads ipAccessSettingsArn from the
 * builder once.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetIpAccessSettingsRequest private constructor(builder: Builder) {
    /**
     * The ARN of the IP access settings.
     */
    public val ipAccessSettingsArn: kotlin.String? = builder.ipAccessSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIpAccessSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIpAccessSettingsRequest(")
        // Unset values print as null, e.g. GetIpAccessSettingsRequest(ipAccessSettingsArn=null).
        append("ipAccessSettingsArn=$ipAccessSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return ipAccessSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other or any other class returns false here, so the cast below never throws.
        if (other == null || this::class != other::class) return false

        other as GetIpAccessSettingsRequest

        if (ipAccessSettingsArn != other.ipAccessSettingsArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetIpAccessSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the IP access settings.
         */
        public var ipAccessSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies the one field from x so a copy block starts from the existing ARN.
        @PublishedApi
        internal constructor(x: GetIpAccessSettingsRequest) : this() {
            this.ipAccessSettingsArn = x.ipAccessSettingsArn
        }

        @PublishedApi
        internal fun build(): GetIpAccessSettingsRequest = GetIpAccessSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
