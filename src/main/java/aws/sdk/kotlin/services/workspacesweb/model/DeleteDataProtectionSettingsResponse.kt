/*
 * Represents a reply that carries no data, so any two instances are interchangeable. Objects are
 * still created through the nested Builder via the companion invoke, whose lambda has no fields to
 * set.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataProtectionSettingsResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DeleteDataProtectionSettingsResponse(")
        append(")")
    }

    /**
     * Uses the class's hash, so every instance shares one hash, which agrees with equals treating
     * all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other instance of this exact class counts as equal, since there are no fields to
        // compare.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * The body is empty because there are no fields to carry over from the given instance.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.DeleteDataProtectionSettingsResponse) : this() 

        @PublishedApi
        internal fun build(): DeleteDataProtectionSettingsResponse = DeleteDataProtectionSettingsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.DeleteDataProtectionSettingsResponse = Builder().apply(block).build()
    }
}
