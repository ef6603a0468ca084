/*
 * Carries the optional page size and continuation token for a user settings list request. An
 * instance is made only by running a lambda on the nested Builder, through invoke or copy, after
 * which build() passes the builder to the private constructor, which snapshots both fields. Both
 * fields start as null in the builder and stay null unless the lambda sets them.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public class ListUserSettingsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest = aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ListUserSettingsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    public override fun hashCode(): Int {
        // The Int value serves as its own hash here; for example, maxResults 5 with a null
        // nextToken gives 31 * 5 + 0 = 155.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest

        // Compares the nullable Int values, so null and 0 are unequal here even though both
        // contribute 0 to hashCode.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest) : this() {
            // Copies both current values so that copy() can change one field while keeping the
            // other.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest = aws.sdk.kotlin.services.workspacesweb.model.ListUserSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
