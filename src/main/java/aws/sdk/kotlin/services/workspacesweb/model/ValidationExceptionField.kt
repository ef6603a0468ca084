package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a field passed inside a request that resulted in an exception.
 */
public class ValidationExceptionField private constructor(builder: Builder) {
    /**
     * The message describing why the field failed validation.
     */
    public val message: kotlin.String? = builder.message

    /**
     * The name of the field that failed validation.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Builds a field entry from block. An entry with both message and name null is allowed.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationExceptionField = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ValidationExceptionField(")
        append("message=$message,")
        append("name=$name")
        append(")")
    }

    /**
     * Null counts as 0 for both fields. When only name is set, the hash is 31*0+h, which is the
     * name's own hash h.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationExceptionField

        // Both message and name must match for equality, so the same name with different wording
        // is unequal.
        if (message != other.message) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Copies message and name into a new Builder before block runs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ValidationExceptionField = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The message describing why the field failed validation.
         */
        public var message: kotlin.String? = null

        /**
         * The name of the field that failed validation.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationExceptionField) : this() {
            this.message = x.message
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ValidationExceptionField = ValidationExceptionField(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
