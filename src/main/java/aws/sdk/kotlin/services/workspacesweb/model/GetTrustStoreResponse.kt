/*
 * Wraps the TrustStore returned by a lookup, or null. The Builder takes the TrustStore whole, with
 * no nested-block form, and build() passes the builder to the private constructor. Equality,
 * hashing and the string form rest on trustStore alone.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTrustStoreResponse private constructor(builder: Builder) {
    public val trustStore: TrustStore? = builder.trustStore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTrustStoreResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTrustStoreResponse(")
        // Relies on TrustStore.toString for the inner text; a missing value prints as
        // trustStore=null.
        append("trustStore=$trustStore")
        append(")")
    }

    override fun hashCode(): Int {
        return trustStore?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTrustStoreResponse

        if (trustStore != other.trustStore) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTrustStoreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var trustStore: TrustStore? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrustStoreResponse) : this() {
            this.trustStore = x.trustStore
        }

        @PublishedApi
        internal fun build(): GetTrustStoreResponse = GetTrustStoreResponse(this)

        // Returns this builder as it stands and sets no defaults, so a null trustStore stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
