/*
 * Packages the trust store ARN for a delete-trust-store call as an immutable object built only
 * through its Builder. The private constructor reads trustStoreArn from the builder once, so later
 * changes to that builder do not reach the built object.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTrustStoreRequest private constructor(builder: Builder) {
    public val trustStoreArn: String? = builder.trustStoreArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteTrustStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteTrustStoreRequest(")
        append("trustStoreArn=$trustStoreArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: trustStoreArn "a" gives 97, the String hash, and null gives 0.
        return trustStoreArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTrustStoreRequest

        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteTrustStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Defaults to null and stays null unless the DSL block assigns it; build does not require
        // it.
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteTrustStoreRequest) : this() {
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): DeleteTrustStoreRequest = DeleteTrustStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
