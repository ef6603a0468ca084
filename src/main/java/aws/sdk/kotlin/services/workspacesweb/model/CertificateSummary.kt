/*
 * Immutable value with the same members as Certificate except body: issuer, subject and thumbprint
 * strings and two Instant bounds, all optional. Instances come only from invoke or copy, which
 * fill a Builder and pass it to the private constructor. With no array member, equals and hashCode
 * rely on each member's own equals and hashCode.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary of a certificate, without its body.
 */
public class CertificateSummary private constructor(builder: Builder) {
    public val issuer: String? = builder.issuer
    public val notValidAfter: Instant? = builder.notValidAfter
    public val notValidBefore: Instant? = builder.notValidBefore
    public val subject: String? = builder.subject
    public val thumbprint: String? = builder.thumbprint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CertificateSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CertificateSummary(")
        append("issuer=$issuer,")
        append("notValidAfter=$notValidAfter,")
        append("notValidBefore=$notValidBefore,")
        append("subject=$subject,")
        append("thumbprint=$thumbprint")
        append(")")
    }

    override fun hashCode(): Int {
        // The five members fold in order. With only thumbprint set, to a string with hash t, the
        // result is t. With only issuer set, to hash i, the result is i*31^4, wrapping on Int
        // overflow.
        var result = issuer?.hashCode() ?: 0
        result = 31 * result + (notValidAfter?.hashCode() ?: 0)
        result = 31 * result + (notValidBefore?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (thumbprint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a Certificate with matching fields is never equal to
        // a CertificateSummary.
        if (other == null || this::class != other::class) return false

        other as CertificateSummary

        if (issuer != other.issuer) return false
        if (notValidAfter != other.notValidAfter) return false
        if (notValidBefore != other.notValidBefore) return false
        if (subject != other.subject) return false
        if (thumbprint != other.thumbprint) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CertificateSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var issuer: String? = null
        public var notValidAfter: Instant? = null
        public var notValidBefore: Instant? = null
        public var subject: String? = null
        public var thumbprint: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CertificateSummary) : this() {
            this.issuer = x.issuer
            this.notValidAfter = x.notValidAfter
            this.notValidBefore = x.notValidBefore
            this.subject = x.subject
            this.thumbprint = x.thumbprint
        }

        @PublishedApi
        internal fun build(): CertificateSummary = CertificateSummary(this)

        // Returns this, changing nothing.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
