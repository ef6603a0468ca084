/*
 * Holds one page of data protection settings summaries plus the optional token for the next page,
 * as an immutable object built through the nested Builder. The companion invoke and copy both
 * apply a block to a Builder and then call build, which passes the builder to the private
 * constructor. equals, hashCode and toString all cover the list and the token in the same order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDataProtectionSettingsResponse private constructor(builder: Builder) {
    /**
     * The data protection settings of this page.
     */
    public val dataProtectionSettings: kotlin.collections.List<DataProtectionSettingsSummary>? = builder.dataProtectionSettings

    /**
     * The pagination token used to retrieve the next page of results for this operation.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDataProtectionSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDataProtectionSettingsResponse(")
        append("dataProtectionSettings=$dataProtectionSettings,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Uses the list's hash, with 0 for null, then folds in the token by factor 31. An empty list
     * (hash 1) with a null token gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataProtectionSettings?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * The list is compared element by element and in order, so the same summaries in another order
     * make two responses unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDataProtectionSettingsResponse

        if (dataProtectionSettings != other.dataProtectionSettings) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this response, so a block that sets only nextToken keeps the same list
     * reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListDataProtectionSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The data protection settings of this page.
         */
        public var dataProtectionSettings: kotlin.collections.List<DataProtectionSettingsSummary>? = null

        /**
         * The pagination token used to retrieve the next page of results for this operation.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDataProtectionSettingsResponse) : this() {
            this.dataProtectionSettings = x.dataProtectionSettings
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDataProtectionSettingsResponse = ListDataProtectionSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
