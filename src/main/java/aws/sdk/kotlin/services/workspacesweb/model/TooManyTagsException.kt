/*
 * Defines the client error raised when a resource has too many tags, carrying an optional message
 * and the name of the affected resource. Instances come from a Builder via the companion invoke or
 * copy. The init block marks the error as a client error. Equality, hashing and toString cover
 * only the message and the resource name.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * There are too many tags.
 */
public class TooManyTagsException private constructor(builder: Builder) : WorkSpacesWebException(builder.message) {

    /**
     * The name of the resource affected.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    init {
        // Sets the ErrorType attribute to Client for every instance, regardless of the builder's
        // contents.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.TooManyTagsException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TooManyTagsException(")
        append("message=$message,")
        append("resourceName=$resourceName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message or resource name adds 0 at its step of the hash chain.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null argument, or an instance of any other class such as ThrottlingException, returns
        // false before the cast.
        if (other == null || this::class != other::class) return false

        other as TooManyTagsException

        if (message != other.message) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.TooManyTagsException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         * The name of the resource affected.
         */
        public var resourceName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.TooManyTagsException) : this() {
            this.message = x.message
            this.resourceName = x.resourceName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.TooManyTagsException = TooManyTagsException(this)

        // Changes nothing and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
