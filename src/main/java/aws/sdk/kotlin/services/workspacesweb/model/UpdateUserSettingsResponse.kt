/*
 * Wraps one nullable UserSettings in an immutable value built through its Builder. invoke and copy
 * configure a Builder, and build() passes it to the private constructor. Equality and hashing
 * depend only on that field.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateUserSettingsResponse private constructor(builder: Builder) {
    public val userSettings: UserSettings? = builder.userSettings

    public companion object {
        /**
         * Any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateUserSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateUserSettingsResponse(")
        append("userSettings=$userSettings")
        append(")")
    }

    override fun hashCode(): Int {
        // The wrapped value's hash, or 0 when there is none.
        return userSettings?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateUserSettingsResponse

        if (userSettings != other.userSettings) return false

        return true
    }

    /**
     * Seeds the Builder with the current userSettings reference, then applies the block.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateUserSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userSettings: UserSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateUserSettingsResponse) : this() {
            // Copies the reference, so old and new responses point at the same UserSettings.
            this.userSettings = x.userSettings
        }

        @PublishedApi
        internal fun build(): UpdateUserSettingsResponse = UpdateUserSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
