/*
 * Returns a Certificate together with a trust store ARN; either may be null. Both values are set
 * directly on a Builder, since it has no nested-block setter, and reach the private constructor
 * through build(). equals requires both to match, and hashCode combines them in the same order, so
 * equal responses hash alike.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTrustStoreCertificateResponse private constructor(builder: Builder) {
    public val certificate: Certificate? = builder.certificate
    public val trustStoreArn: String? = builder.trustStoreArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTrustStoreCertificateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTrustStoreCertificateResponse(")
        append("certificate=$certificate,")
        append("trustStoreArn=$trustStoreArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificate?.hashCode() ?: 0
        result = 31 * result + (trustStoreArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTrustStoreCertificateResponse

        if (certificate != other.certificate) return false
        // Both fields must match, so a response with the same certificate but a different or null
        // trustStoreArn is not equal.
        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTrustStoreCertificateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificate: Certificate? = null
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTrustStoreCertificateResponse) : this() {
            // Loads both current values, so copy's block only needs to set what changes.
            this.certificate = x.certificate
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): GetTrustStoreCertificateResponse = GetTrustStoreCertificateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
