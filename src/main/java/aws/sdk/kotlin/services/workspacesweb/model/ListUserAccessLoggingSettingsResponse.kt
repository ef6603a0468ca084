/*
 * Holds one page of user access logging settings summaries plus a continuation token, and is built
 * only through the nested Builder. Callers fill a Builder inside a lambda via invoke or copy, and
 * build() then hands the builder to the private constructor, which reads each builder field once
 * into read-only properties. Equality, hashing and the text form all use the same two fields, and
 * either field may be null.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public class ListUserAccessLoggingSettingsResponse private constructor(builder: Builder) {
    /**
     * Read from the builder at construction, so later reassignment of the builder's field does not
     * reach this object.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val userAccessLoggingSettings: List<aws.sdk.kotlin.services.workspacesweb.model.UserAccessLoggingSettingsSummary>? = builder.userAccessLoggingSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse = aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ListUserAccessLoggingSettingsResponse(")
        append("nextToken=$nextToken,")
        append("userAccessLoggingSettings=$userAccessLoggingSettings")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Uses the usual 31-multiplier combination, with null counting as 0 at each step, so an
        // object whose fields are both null hashes to 0.
        result = 31 * result + (userAccessLoggingSettings?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse

        if (nextToken != other.nextToken) return false
        if (userAccessLoggingSettings != other.userAccessLoggingSettings) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this object's values, so the block only has to set what
     * differs; the default empty block yields an object equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var userAccessLoggingSettings: List<aws.sdk.kotlin.services.workspacesweb.model.UserAccessLoggingSettingsSummary>? = null

        
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse) : this() {
            this.nextToken = x.nextToken
            this.userAccessLoggingSettings = x.userAccessLoggingSettings
        }
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse = aws.sdk.kotlin.services.workspacesweb.model.ListUserAccessLoggingSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
