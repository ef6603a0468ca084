/*
 * Holds the trust store ARN returned by a trust store update as an immutable value. The companion
 * invoke runs a lambda on a fresh builder, and build hands the builder to the private constructor.
 * That constructor throws IllegalArgumentException if the ARN is still null. copy seeds a builder
 * from an existing instance before the lambda runs.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTrustStoreResponse private constructor(builder: Builder) {
    /**
     * The ARN of the trust store.
     */
    public val trustStoreArn: String = requireNotNull(builder.trustStoreArn) { "A non-null value must be provided for trustStoreArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateTrustStoreResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("UpdateTrustStoreResponse(")
        append("trustStoreArn=$trustStoreArn)")
    }

    override fun hashCode(): Int {
        // The ARN cannot be null once the object is built, so it is hashed directly with no null
        // fallback.
        return trustStoreArn.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTrustStoreResponse

        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateTrustStoreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the trust store.
         */
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateTrustStoreResponse): this() {
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): UpdateTrustStoreResponse = UpdateTrustStoreResponse(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing ARN with an empty string, so a later build passes the
            // constructor's non-null check instead of throwing.
            if (trustStoreArn == null) trustStoreArn = ""
            return this
        }
    }
}
