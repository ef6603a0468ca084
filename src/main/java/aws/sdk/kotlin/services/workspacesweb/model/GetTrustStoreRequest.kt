/*
 * Carries the trust store ARN for a trust store lookup as an object with no setters, built only
 * through its Builder because the constructor is private. invoke starts with a null ARN and copy
 * starts with this request's ARN; either way the block may then set it.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTrustStoreRequest private constructor(builder: Builder) {
    public val trustStoreArn: String? = builder.trustStoreArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTrustStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTrustStoreRequest(")
        append("trustStoreArn=$trustStoreArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN gives 0, otherwise the String hash, so requests that are equal under equals
        // hash alike.
        return trustStoreArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTrustStoreRequest

        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTrustStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrustStoreRequest) : this() {
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): GetTrustStoreRequest = GetTrustStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
