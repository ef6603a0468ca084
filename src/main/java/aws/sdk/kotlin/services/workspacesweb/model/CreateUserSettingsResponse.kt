/*
 * Wraps the single value returned when user settings are created, an optional ARN string, as an
 * immutable object. Its companion invoke and copy run a caller lambda on a Builder and then build
 * the result through the private constructor.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUserSettingsResponse private constructor(builder: Builder) {
    public val userSettingsArn: String? = builder.userSettingsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateUserSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateUserSettingsResponse(")
        append("userSettingsArn=$userSettingsArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns the ARN string's hash, or 0 when the ARN is null.
        return userSettingsArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUserSettingsResponse

        if (userSettingsArn != other.userSettingsArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateUserSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userSettingsArn: String? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi so the public inline copy can call this internal constructor,
        // seeding the builder with the current ARN.
        @PublishedApi
        internal constructor(x: CreateUserSettingsResponse) : this() {
            this.userSettingsArn = x.userSettingsArn
        }

        @PublishedApi
        internal fun build(): CreateUserSettingsResponse = CreateUserSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
