/*
 * Holds a list of CertificateSummary values together with a nextToken and a trustStoreArn, as an
 * immutable value. It is built only through its nested Builder: from scratch via the companion
 * invoke, or from an existing response via copy. equals, hashCode and toString treat all three
 * members alike.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrustStoreCertificatesResponse private constructor(builder: Builder) {
    public val certificateList: List<CertificateSummary>? = builder.certificateList
    public val nextToken: String? = builder.nextToken
    public val trustStoreArn: String? = builder.trustStoreArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTrustStoreCertificatesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTrustStoreCertificatesResponse(")
        append("certificateList=$certificateList,")
        append("nextToken=$nextToken,")
        append("trustStoreArn=$trustStoreArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the list's element-based hash and folds in the two strings with the factor
        // 31. For example, an empty list with both strings null gives 1, then 31, then 31 * 31 =
        // 961.
        var result = certificateList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (trustStoreArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTrustStoreCertificatesResponse

        if (certificateList != other.certificateList) return false
        if (nextToken != other.nextToken) return false
        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTrustStoreCertificatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateList: List<CertificateSummary>? = null
        public var nextToken: String? = null
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()

        // Copies the three references one by one. A member added to the class must be added here
        // too, or copy would reset it to null.
        @PublishedApi
        internal constructor(x: ListTrustStoreCertificatesResponse) : this() {
            this.certificateList = x.certificateList
            this.nextToken = x.nextToken
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): ListTrustStoreCertificatesResponse = ListTrustStoreCertificatesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
