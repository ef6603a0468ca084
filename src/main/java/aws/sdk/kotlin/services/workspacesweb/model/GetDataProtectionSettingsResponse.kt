/*
 * Wraps the optional DataProtectionSettings returned by a fetch, in an immutable object made only
 * by passing a filled Builder to the private constructor. The Builder takes the nested value
 * either as a ready object or through a lambda that builds one in place. copy first seeds a
 * Builder from an existing response, so unchanged fields carry over.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDataProtectionSettingsResponse private constructor(builder: Builder) {
    /**
     * The data protection settings.
     */
    public val dataProtectionSettings: DataProtectionSettings? = builder.dataProtectionSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataProtectionSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDataProtectionSettingsResponse(")
        append("dataProtectionSettings=$dataProtectionSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null settings hash to 0. Otherwise the nested object's own hashCode is used, so equality
        // here rests on how DataProtectionSettings defines equals.
        return dataProtectionSettings?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GetDataProtectionSettingsResponse can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as GetDataProtectionSettingsResponse

        if (dataProtectionSettings != other.dataProtectionSettings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDataProtectionSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The data protection settings.
         */
        public var dataProtectionSettings: DataProtectionSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDataProtectionSettingsResponse) : this() {
            this.dataProtectionSettings = x.dataProtectionSettings
        }

        /**
         * The data protection settings.
         */
        public fun dataProtectionSettings(block: DataProtectionSettings.Builder.() -> kotlin.Unit) {
            // Builds a fresh DataProtectionSettings from the block and replaces any value set
            // earlier, rather than editing it.
            this.dataProtectionSettings = DataProtectionSettings.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetDataProtectionSettingsResponse = GetDataProtectionSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
