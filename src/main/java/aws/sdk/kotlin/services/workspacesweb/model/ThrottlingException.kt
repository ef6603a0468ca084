/*
 * Defines a throttling error for this service, carrying an optional message, quota code and
 * service code. It is built through a Builder like the model types, and on construction it marks
 * its error metadata as a client error. Equality, hashing and toString use only the message and
 * the two codes.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * There is a throttling error.
 */
public class ThrottlingException private constructor(builder: Builder) : WorkSpacesWebException(builder.message) {

    /**
     * The quota code.
     */
    public val quotaCode: kotlin.String? = builder.quotaCode

    /**
     * The service code.
     */
    public val serviceCode: kotlin.String? = builder.serviceCode

    init {
        // The init block runs after the base exception is constructed and sets the ErrorType
        // attribute to Client for every instance, whatever the builder held.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThrottlingException(")
        append("message=$message,")
        append("quotaCode=$quotaCode,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashes the message inherited from the base exception, then each code, counting null as
        // 0. The error metadata and any cause are left out.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThrottlingException

        if (message != other.message) return false
        if (quotaCode != other.quotaCode) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ThrottlingException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Handed to the base exception constructor when build runs.
        public var message: kotlin.String? = null

        /**
         * The quota code.
         */
        public var quotaCode: kotlin.String? = null

        /**
         * The service code.
         */
        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ThrottlingException) : this() {
            this.message = x.message
            this.quotaCode = x.quotaCode
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
