/*
 * Holds one page of a network settings listing as an immutable value built through a DSL Builder.
 * The companion invoke and copy both run a caller block against a Builder and then call build,
 * which passes the Builder to the private constructor so each field is read from it once. copy
 * seeds the Builder from an existing instance first, so fields the block leaves alone keep their
 * old values. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import kotlin.PublishedApi

public class ListNetworkSettingsResponse private constructor(builder: Builder) {
    /**
     * A list of retrieved network settings.
     */
    public val networkSettings: List<aws.sdk.kotlin.services.workspacesweb.model.NetworkSettingsSummary>? = builder.networkSettings
    /**
     * The pagination token used to retrieve the next page of results for this operation.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNetworkSettingsResponse(")
        append("networkSettings=$networkSettings,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so with both fields null the hash is 31 * 0 + 0 = 0.
        var result = networkSettings?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another ListNetworkSettingsResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as ListNetworkSettingsResponse

        if (networkSettings != other.networkSettings) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A list of retrieved network settings.
         */
        public var networkSettings: List<aws.sdk.kotlin.services.workspacesweb.model.NetworkSettingsSummary>? = null
        /**
         * The pagination token used to retrieve the next page of results for this operation.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsResponse) : this() {
            // Assigns the same list reference, so the Builder and any copy built from it share the
            // source's list object.
            this.networkSettings = x.networkSettings
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ListNetworkSettingsResponse = ListNetworkSettingsResponse(this)

        // Returns the Builder unchanged, and no field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
