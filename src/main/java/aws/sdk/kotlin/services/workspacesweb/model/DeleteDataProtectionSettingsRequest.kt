/*
 * Carries the optional ARN of the data protection settings to delete as an immutable value.
 * Callers build it through the nested Builder: the companion invoke or copy runs their lambda on a
 * builder, then build passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataProtectionSettingsRequest private constructor(builder: Builder) {
    /**
     * The ARN of the data protection settings.
     */
    public val dataProtectionSettingsArn: kotlin.String? = builder.dataProtectionSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDataProtectionSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDataProtectionSettingsRequest(")
        append("dataProtectionSettingsArn=$dataProtectionSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Returns the ARN's hash, or 0 when the ARN is unset.
        return dataProtectionSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, after which equality rests on the one ARN field alone.
        if (other == null || this::class != other::class) return false

        other as DeleteDataProtectionSettingsRequest

        if (dataProtectionSettingsArn != other.dataProtectionSettingsArn) return false

        return true
    }

    /**
     * Without a block, copy returns a new but equal request, because the builder is seeded from
     * this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDataProtectionSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the data protection settings.
         */
        public var dataProtectionSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor when copying
        // the ARN.
        @PublishedApi
        internal constructor(x: DeleteDataProtectionSettingsRequest) : this() {
            this.dataProtectionSettingsArn = x.dataProtectionSettingsArn
        }

        @PublishedApi
        internal fun build(): DeleteDataProtectionSettingsRequest = DeleteDataProtectionSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
