/*
 * Describes a trust store by its ARN and the ARNs of the portals linked to it, both optional and
 * fixed once the object is built. The Builder is the only way to create one, through the companion
 * invoke or copy. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The trust store.
 */
public class TrustStore private constructor(builder: Builder) {
    public val associatedPortalArns: List<String>? = builder.associatedPortalArns
    public val trustStoreArn: String? = builder.trustStoreArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrustStore = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrustStore(")
        append("associatedPortalArns=$associatedPortalArns,")
        append("trustStoreArn=$trustStoreArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With no portal list and trustStoreArn "x", the hash is 31 * 0 + 120 = 120.
        var result = associatedPortalArns?.hashCode() ?: 0
        result = 31 * result + (trustStoreArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrustStore

        // Portal ARN lists match only when they hold equal strings in the same order.
        if (associatedPortalArns != other.associatedPortalArns) return false
        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TrustStore = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var associatedPortalArns: List<String>? = null
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TrustStore) : this() {
            // Shares the list reference with the source instead of copying the list.
            this.associatedPortalArns = x.associatedPortalArns
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): TrustStore = TrustStore(this)

        // Leaves both fields as they are.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
