/*
 * Models a quota-exceeded service error as an exception that carries four optional string details
 * plus the message handed to the WorkSpacesWebException constructor. Instances come only from
 * Builder: the companion invoke applies a block to a fresh builder, while copy seeds a builder
 * from an existing instance, and build then calls the private constructor. The init block marks
 * every instance as a client-side error in its error metadata. equals and hashCode use the message
 * and all four fields, so two instances with the same values compare equal whatever their stack
 * traces.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * This request exceeds the individual service quotas for your account.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : WorkSpacesWebException(builder.message) {

    /**
     * The quota code.
     */
    public val quotaCode: kotlin.String? = builder.quotaCode

    /**
     * The resource identifier.
     */
    public val resourceId: kotlin.String? = builder.resourceId

    /**
     * The resource type.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * The service code.
     */
    public val serviceCode: kotlin.String? = builder.serviceCode

    /**
     * Runs after the field initializers and writes into metadata inherited from the superclass, so
     * every instance reports ErrorType.Client.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ServiceQuotaExceededException = Builder().apply(block).build()
    }
    /**
     * No field is redacted here, and a null field prints as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message,")
        append("quotaCode=$quotaCode,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    /**
     * Uses the same fields as equals so that equal instances hash alike; a null counts as 0, so
     * all-null gives 0, and only serviceCode = "a" gives 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of a subclass is never equal to a base
        // instance.
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false
        if (quotaCode != other.quotaCode) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    /**
     * Builder(this) copies all five values first, so the block only needs to set the fields that
     * change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         * The quota code.
         */
        public var quotaCode: kotlin.String? = null

        /**
         * The resource identifier.
         */
        public var resourceId: kotlin.String? = null

        /**
         * The resource type.
         */
        public var resourceType: kotlin.String? = null

        /**
         * The service code.
         */
        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // PublishedApi lets the inline copy call this internal constructor from outside the
        // module.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ServiceQuotaExceededException) : this() {
            this.message = x.message
            this.quotaCode = x.quotaCode
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        // Returns the builder unchanged because every field is nullable and build needs no
        // defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
