/*
 * Represents one page of user settings summaries with an optional token for the next page, and is
 * created only via the nested Builder. invoke starts from an empty builder and copy starts from
 * one preloaded with this object's values. In either case the lambda runs first, and build() then
 * passes the builder to the private constructor. toString, hashCode and equals each read the same
 * two fields.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public class ListUserSettingsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val userSettings: List<aws.sdk.kotlin.services.workspacesweb.model.UserSettingsSummary>? = builder.userSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse = aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ListUserSettingsResponse(")
        append("nextToken=$nextToken,")
        append("userSettings=$userSettings")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The list contributes its own List hash, which depends on element order; a null list adds
        // 0.
        result = 31 * result + (userSettings?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse

        if (nextToken != other.nextToken) return false
        // List equality goes by element and position, so the same summaries in a different order
        // make the two objects unequal.
        if (userSettings != other.userSettings) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var userSettings: List<aws.sdk.kotlin.services.workspacesweb.model.UserSettingsSummary>? = null

        
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse) : this() {
            // Assigns the list reference itself, so the new builder and this object share one list
            // instance.
            this.nextToken = x.nextToken
            this.userSettings = x.userSettings
        }
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse = aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsResponse(this)

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
