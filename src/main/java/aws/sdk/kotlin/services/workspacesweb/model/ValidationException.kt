/*
 * Carries a message and an optional list of field errors as an exception built through a nested
 * Builder. The message goes to the WorkSpacesWebException constructor, and construction then tags
 * the error metadata as a client error. equals and hashCode depend only on message and fieldList,
 * so two exceptions with the same values are equal even when they were thrown from different
 * places.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * There is a validation error.
 */
public class ValidationException private constructor(builder: Builder) : WorkSpacesWebException(builder.message) {

    /**
     * The fields that caused the error.
     */
    public val fieldList: kotlin.collections.List<aws.sdk.kotlin.services.workspacesweb.model.ValidationExceptionField>? = builder.fieldList

    /**
     * Runs after the superclass constructor and fieldList's initializer. It sets the error-type
     * attribute to Client on every construction, including those made through copy.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Both message and fieldList may be left null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ValidationException = Builder().apply(block).build()
    }

    /**
     * Shows only message and fieldList. A cause or stack trace does not appear.
     */
    override fun toString(): kotlin.String = buildString {
        append("ValidationException(")
        append("message=$message,")
        append("fieldList=$fieldList")
        append(")")
    }

    /**
     * Only message set with hash h gives 31h. Only fieldList set gives its content hash. Both null
     * give 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (fieldList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class check, so this exception is never equal to a different exception type.
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false
        if (fieldList != other.fieldList) return false

        return true
    }

    /**
     * Builds a new exception from message and fieldList only. Its stack trace is recorded where
     * copy runs, not taken from the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Handed to the superclass constructor by the private constructor, which is how the
        // inherited message getter returns it.
        public var message: kotlin.String? = null

        /**
         * The fields that caused the error.
         */
        public var fieldList: kotlin.collections.List<aws.sdk.kotlin.services.workspacesweb.model.ValidationExceptionField>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ValidationException) : this() {
            // Reads back the inherited message and the shared fieldList reference.
            this.message = x.message
            this.fieldList = x.fieldList
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
