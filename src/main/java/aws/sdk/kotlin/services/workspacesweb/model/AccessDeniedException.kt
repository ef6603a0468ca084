/*
 * Models an access-denied error as a WorkSpacesWebException whose only value is the message passed
 * to the superclass. Instances come from the companion invoke or from copy, and both run a block
 * on a Builder and then call build. Equality, hashing and the string form depend on that message
 * alone.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Access is denied.
 */
public class AccessDeniedException private constructor(builder: Builder) : WorkSpacesWebException(builder.message) {

    init {
        // Tags the error as a client-side fault in the shared error metadata. Code that reads
        // ErrorType can use this to tell it apart from server-side failures.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0. This stays consistent with equals, which treats two null
        // messages as equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly, so a different WorkSpacesWebException subtype carrying
        // the same message is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts a builder pre-filled with this message. With the default empty block it returns a new
     * instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        // @PublishedApi is needed so that the public inline copy can call these internal
        // constructors from callers' code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.AccessDeniedException = AccessDeniedException(this)

        // Returns the same builder with nothing altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
