/*
 * Identifies one certificate inside a trust store by two nullable strings, a thumbprint and the
 * trust store ARN. A Builder gathers both, the private constructor copies them in, and copy lets a
 * caller change one while keeping the other. equals, hashCode and toString all cover both fields,
 * thumbprint first.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTrustStoreCertificateRequest private constructor(builder: Builder) {
    public val thumbprint: String? = builder.thumbprint
    public val trustStoreArn: String? = builder.trustStoreArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTrustStoreCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTrustStoreCertificateRequest(")
        append("thumbprint=$thumbprint,")
        append("trustStoreArn=$trustStoreArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = thumbprint?.hashCode() ?: 0
        // Folds the fields as 31 * hash(thumbprint) + hash(trustStoreArn), with nulls as 0.
        // Swapping the two values generally changes the hash: e.g. hashes 1 and 2 give 33 one way
        // and 63 the other.
        result = 31 * result + (trustStoreArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTrustStoreCertificateRequest

        if (thumbprint != other.thumbprint) return false
        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTrustStoreCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var thumbprint: String? = null
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrustStoreCertificateRequest) : this() {
            this.thumbprint = x.thumbprint
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): GetTrustStoreCertificateRequest = GetTrustStoreCertificateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
