/*
 * Carries the optional ARN of the browser settings to delete as an immutable value. It is built
 * only through the nested Builder, whose lambda runs in the companion invoke or in copy before
 * build calls the private constructor.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBrowserSettingsRequest private constructor(builder: Builder) {
    /**
     * The ARN of the browser settings.
     */
    public val browserSettingsArn: kotlin.String? = builder.browserSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBrowserSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteBrowserSettingsRequest(")
        append("browserSettingsArn=$browserSettingsArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Returns the ARN's hash, or 0 when the ARN is null.
        return browserSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBrowserSettingsRequest

        if (browserSettingsArn != other.browserSettingsArn) return false

        return true
    }

    /**
     * Fields the block does not touch keep this request's ARN, and the original request is
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteBrowserSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the browser settings.
         */
        public var browserSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi so the public inline copy can call this internal constructor from
        // callers' code.
        @PublishedApi
        internal constructor(x: DeleteBrowserSettingsRequest) : this() {
            this.browserSettingsArn = x.browserSettingsArn
        }

        @PublishedApi
        internal fun build(): DeleteBrowserSettingsRequest = DeleteBrowserSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
