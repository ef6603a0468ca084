/*
 * Holds the summary form of a web portal: an immutable value with the same nineteen nullable
 * fields as Portal, each read once from a Builder by the private constructor. New values come from
 * the companion invoke, which applies a block to an empty Builder and builds it, or from copy,
 * which starts from an existing summary's fields. equals and hashCode compare and fold the fields
 * in declared order, so two summaries with identical field values are equal and hash alike. A
 * PortalSummary never equals a Portal with the same values, because equals also requires the same
 * class.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary of a web portal.
 */
public class PortalSummary private constructor(builder: Builder) {
    /**
     * Build accepts any combination of nulls, so code reading a summary cannot assume that any
     * field, the ARN included, is present.
     */
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val browserSettingsArn: kotlin.String? = builder.browserSettingsArn
    public val browserType: BrowserType? = builder.browserType
    /**
     * Compared by Instant's own equals in equals and hashed by its own hashCode below, so two
     * summaries match only if their timestamps are equal Instants.
     */
    public val creationDate: Instant? = builder.creationDate
    public val dataProtectionSettingsArn: kotlin.String? = builder.dataProtectionSettingsArn
    public val displayName: kotlin.String? = builder.displayName
    public val instanceType: InstanceType? = builder.instanceType
    public val ipAccessSettingsArn: kotlin.String? = builder.ipAccessSettingsArn
    /**
     * A null value here is kept distinct from 0 in equals, hashCode and toString, where it prints
     * as null.
     */
    public val maxConcurrentSessions: kotlin.Int? = builder.maxConcurrentSessions
    public val networkSettingsArn: kotlin.String? = builder.networkSettingsArn
    public val portalArn: kotlin.String? = builder.portalArn
    public val portalCustomDomain: kotlin.String? = builder.portalCustomDomain
    public val portalEndpoint: kotlin.String? = builder.portalEndpoint
    /**
     * May carry SdkUnknown when the status string is not one of the three named ones, and that
     * value still takes part in equals through the data class equality of SdkUnknown.
     */
    public val portalStatus: PortalStatus? = builder.portalStatus
    public val rendererType: RendererType? = builder.rendererType
    public val sessionLoggerArn: kotlin.String? = builder.sessionLoggerArn
    public val trustStoreArn: kotlin.String? = builder.trustStoreArn
    public val userAccessLoggingSettingsArn: kotlin.String? = builder.userAccessLoggingSettingsArn
    public val userSettingsArn: kotlin.String? = builder.userSettingsArn

    public companion object {
        /**
         * The block sees a Builder with every field null; build copies whatever it set into the
         * new summary, and nothing is validated along the way.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PortalSummary = Builder().apply(block).build()
    }

    /**
     * Prints the class name followed by all nineteen fields, none of them masked, separated by
     * commas with no trailing comma after userSettingsArn.
     */
    override fun toString(): kotlin.String = buildString {
        append("PortalSummary(")
        append("authenticationType=$authenticationType,")
        append("browserSettingsArn=$browserSettingsArn,")
        append("browserType=$browserType,")
        append("creationDate=$creationDate,")
        append("dataProtectionSettingsArn=$dataProtectionSettingsArn,")
        append("displayName=$displayName,")
        append("instanceType=$instanceType,")
        append("ipAccessSettingsArn=$ipAccessSettingsArn,")
        append("maxConcurrentSessions=$maxConcurrentSessions,")
        append("networkSettingsArn=$networkSettingsArn,")
        append("portalArn=$portalArn,")
        append("portalCustomDomain=$portalCustomDomain,")
        append("portalEndpoint=$portalEndpoint,")
        append("portalStatus=$portalStatus,")
        append("rendererType=$rendererType,")
        append("sessionLoggerArn=$sessionLoggerArn,")
        append("trustStoreArn=$trustStoreArn,")
        append("userAccessLoggingSettingsArn=$userAccessLoggingSettingsArn,")
        append("userSettingsArn=$userSettingsArn")
        append(")")
    }

    /**
     * Uses the same 31-multiplier fold as equals' field order, so reordering the fields in one of
     * them but not the other still keeps the contract but changes hash values. For example, with
     * every field null, each step computes 31 * 0 + 0, and the hash is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = authenticationType?.hashCode() ?: 0
        result = 31 * result + (browserSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (browserType?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (dataProtectionSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (ipAccessSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentSessions?.hashCode() ?: 0)
        result = 31 * result + (networkSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (portalArn?.hashCode() ?: 0)
        result = 31 * result + (portalCustomDomain?.hashCode() ?: 0)
        result = 31 * result + (portalEndpoint?.hashCode() ?: 0)
        result = 31 * result + (portalStatus?.hashCode() ?: 0)
        result = 31 * result + (rendererType?.hashCode() ?: 0)
        result = 31 * result + (sessionLoggerArn?.hashCode() ?: 0)
        result = 31 * result + (trustStoreArn?.hashCode() ?: 0)
        result = 31 * result + (userAccessLoggingSettingsArn?.hashCode() ?: 0)
        result = 31 * result + (userSettingsArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses an exact class check instead of is, then compares each field with == and stops at the
     * first difference. Nulls on both sides count as equal, so two empty summaries are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PortalSummary

        if (authenticationType != other.authenticationType) return false
        if (browserSettingsArn != other.browserSettingsArn) return false
        if (browserType != other.browserType) return false
        if (creationDate != other.creationDate) return false
        if (dataProtectionSettingsArn != other.dataProtectionSettingsArn) return false
        if (displayName != other.displayName) return false
        if (instanceType != other.instanceType) return false
        if (ipAccessSettingsArn != other.ipAccessSettingsArn) return false
        if (maxConcurrentSessions != other.maxConcurrentSessions) return false
        if (networkSettingsArn != other.networkSettingsArn) return false
        if (portalArn != other.portalArn) return false
        if (portalCustomDomain != other.portalCustomDomain) return false
        if (portalEndpoint != other.portalEndpoint) return false
        if (portalStatus != other.portalStatus) return false
        if (rendererType != other.rendererType) return false
        if (sessionLoggerArn != other.sessionLoggerArn) return false
        if (trustStoreArn != other.trustStoreArn) return false
        if (userAccessLoggingSettingsArn != other.userAccessLoggingSettingsArn) return false
        if (userSettingsArn != other.userSettingsArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PortalSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var browserSettingsArn: kotlin.String? = null
        public var browserType: BrowserType? = null
        public var creationDate: Instant? = null
        public var dataProtectionSettingsArn: kotlin.String? = null
        public var displayName: kotlin.String? = null
        public var instanceType: InstanceType? = null
        public var ipAccessSettingsArn: kotlin.String? = null
        public var maxConcurrentSessions: kotlin.Int? = null
        public var networkSettingsArn: kotlin.String? = null
        public var portalArn: kotlin.String? = null
        public var portalCustomDomain: kotlin.String? = null
        public var portalEndpoint: kotlin.String? = null
        public var portalStatus: PortalStatus? = null
        public var rendererType: RendererType? = null
        public var sessionLoggerArn: kotlin.String? = null
        public var trustStoreArn: kotlin.String? = null
        public var userAccessLoggingSettingsArn: kotlin.String? = null
        public var userSettingsArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PortalSummary) : this() {
            this.authenticationType = x.authenticationType
            this.browserSettingsArn = x.browserSettingsArn
            this.browserType = x.browserType
            this.creationDate = x.creationDate
            this.dataProtectionSettingsArn = x.dataProtectionSettingsArn
            this.displayName = x.displayName
            this.instanceType = x.instanceType
            this.ipAccessSettingsArn = x.ipAccessSettingsArn
            this.maxConcurrentSessions = x.maxConcurrentSessions
            this.networkSettingsArn = x.networkSettingsArn
            this.portalArn = x.portalArn
            this.portalCustomDomain = x.portalCustomDomain
            this.portalEndpoint = x.portalEndpoint
            this.portalStatus = x.portalStatus
            this.rendererType = x.rendererType
            this.sessionLoggerArn = x.sessionLoggerArn
            this.trustStoreArn = x.trustStoreArn
            this.userAccessLoggingSettingsArn = x.userAccessLoggingSettingsArn
            this.userSettingsArn = x.userSettingsArn
        }

        @PublishedApi
        internal fun build(): PortalSummary = PortalSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
