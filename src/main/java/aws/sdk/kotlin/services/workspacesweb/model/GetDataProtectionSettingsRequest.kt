/*
 * Holds the one optional ARN that names which data protection settings to fetch, in an immutable
 * object. The object is only made by filling a Builder in a lambda, through the companion invoke
 * or copy. build() then passes the Builder to the private constructor, which reads the field once.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDataProtectionSettingsRequest private constructor(builder: Builder) {
    /**
     * The ARN of the data protection settings.
     */
    public val dataProtectionSettingsArn: kotlin.String? = builder.dataProtectionSettingsArn

    public companion object {
        /**
         * Starts from an empty Builder, so a block that sets nothing yields a request whose ARN is
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataProtectionSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDataProtectionSettingsRequest(")
        append("dataProtectionSettingsArn=$dataProtectionSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, which keeps hashCode consistent with equals treating two null
        // ARNs as equal.
        return dataProtectionSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDataProtectionSettingsRequest

        if (dataProtectionSettingsArn != other.dataProtectionSettingsArn) return false

        return true
    }

    /**
     * Seeds the Builder with this ARN, so the default empty block returns an equal but separate
     * request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDataProtectionSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the data protection settings.
         */
        public var dataProtectionSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDataProtectionSettingsRequest) : this() {
            this.dataProtectionSettingsArn = x.dataProtectionSettingsArn
        }

        @PublishedApi
        internal fun build(): GetDataProtectionSettingsRequest = GetDataProtectionSettingsRequest(this)

        // Returns the Builder unchanged, with no field checked or filled.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
