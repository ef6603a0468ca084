/*
 * Holds a session logger resource as an immutable value with eight nullable fields, including a
 * map and a list, filled in through the nested Builder. invoke and copy both apply a block to a
 * Builder and call build; here invoke is inline, which works only because the Builder constructor
 * and build are @PublishedApi. The map and list are stored as the references the builder held, so
 * two loggers made by copy share the same collection objects. equals and hashCode treat those
 * collections by content.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The session logger resource.
 */
public class SessionLogger private constructor(builder: Builder) {
    /**
     * Stored as the reference assigned to the Builder, and typed as a read-only Map. If the caller
     * passed a mutable map and later changes it, this logger's contents and its hashCode change
     * along with it.
     */
    public val additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.additionalEncryptionContext
    /**
     * The list is compared in order by equals, so the same ARNs in a different order make two
     * loggers unequal; an empty list is also not equal to null.
     */
    public val associatedPortalArns: kotlin.collections.List<kotlin.String>? = builder.associatedPortalArns
    public val creationDate: Instant? = builder.creationDate
    public val customerManagedKey: kotlin.String? = builder.customerManagedKey
    public val displayName: kotlin.String? = builder.displayName
    /**
     * Both nested values are compared and hashed through their own equals and hashCode, which come
     * from the EventFilter and LogConfiguration types.
     */
    public val eventFilter: EventFilter? = builder.eventFilter
    public val logConfiguration: LogConfiguration? = builder.logConfiguration
    public val sessionLoggerArn: kotlin.String? = builder.sessionLoggerArn

    public companion object {
        // Inline, because the inline `sessionLogger {}` of UpdateSessionLoggerResponse.Builder hands its block on to it.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SessionLogger = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionLogger(")
        append("additionalEncryptionContext=$additionalEncryptionContext,")
        append("associatedPortalArns=$associatedPortalArns,")
        append("creationDate=$creationDate,")
        append("customerManagedKey=$customerManagedKey,")
        append("displayName=$displayName,")
        append("eventFilter=$eventFilter,")
        append("logConfiguration=$logConfiguration,")
        append("sessionLoggerArn=$sessionLoggerArn")
        append(")")
    }

    /**
     * Folds in the hashes of the map and list contents, so hashing a logger visits every entry and
     * element. Example: with only customerManagedKey set (hash k), the result is k * 31^4 after
     * the four later null fields, and Int overflow wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalEncryptionContext?.hashCode() ?: 0
        result = 31 * result + (associatedPortalArns?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (customerManagedKey?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (eventFilter?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (sessionLoggerArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Maps are equal when they hold the same key-value pairs regardless of insertion order, while
     * lists must match element by element in order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionLogger

        if (additionalEncryptionContext != other.additionalEncryptionContext) return false
        if (associatedPortalArns != other.associatedPortalArns) return false
        if (creationDate != other.creationDate) return false
        if (customerManagedKey != other.customerManagedKey) return false
        if (displayName != other.displayName) return false
        if (eventFilter != other.eventFilter) return false
        if (logConfiguration != other.logConfiguration) return false
        if (sessionLoggerArn != other.sessionLoggerArn) return false

        return true
    }

    /**
     * The copy shares the receiver's map and list objects unless the block assigns new ones, so
     * the two loggers stay equal until a field is replaced.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SessionLogger = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalEncryptionContext: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var associatedPortalArns: kotlin.collections.List<kotlin.String>? = null
        public var creationDate: Instant? = null
        public var customerManagedKey: kotlin.String? = null
        public var displayName: kotlin.String? = null
        public var eventFilter: EventFilter? = null
        public var logConfiguration: LogConfiguration? = null
        public var sessionLoggerArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionLogger) : this() {
            this.additionalEncryptionContext = x.additionalEncryptionContext
            this.associatedPortalArns = x.associatedPortalArns
            this.creationDate = x.creationDate
            this.customerManagedKey = x.customerManagedKey
            this.displayName = x.displayName
            this.eventFilter = x.eventFilter
            this.logConfiguration = x.logConfiguration
            this.sessionLoggerArn = x.sessionLoggerArn
        }

        @PublishedApi
        internal fun build(): SessionLogger = SessionLogger(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
