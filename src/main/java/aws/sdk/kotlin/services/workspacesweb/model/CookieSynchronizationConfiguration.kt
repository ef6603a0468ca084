package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cookie synchronization configuration. No file reads or writes a member of it, so it has none:
 * it is sent and read as an empty object.
 */
public class CookieSynchronizationConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CookieSynchronizationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = "CookieSynchronizationConfiguration()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other != null && this::class == other::class
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CookieSynchronizationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CookieSynchronizationConfiguration) : this()

        @PublishedApi
        internal fun build(): CookieSynchronizationConfiguration = CookieSynchronizationConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
