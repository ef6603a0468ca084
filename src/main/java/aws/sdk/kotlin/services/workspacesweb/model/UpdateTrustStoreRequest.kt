package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTrustStoreRequest private constructor(builder: Builder) {
    /**
     * A list of CA certificates to add to the trust store.
     */
    public val certificatesToAdd: List<ByteArray>? = builder.certificatesToAdd

    /**
     * A list of CA certificates to delete from the trust store.
     */
    public val certificatesToDelete: List<String>? = builder.certificatesToDelete

    /**
     * The client token of the request.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The ARN of the trust store.
     */
    public val trustStoreArn: String? = builder.trustStoreArn

    public companion object {
        /**
         * Fields the block never sets stay null, since every property here is optional.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateTrustStoreRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("UpdateTrustStoreRequest(")
        append("certificatesToAdd=$certificatesToAdd,")
        append("certificatesToDelete=$certificatesToDelete,")
        append("clientToken=$clientToken,")
        append("trustStoreArn=$trustStoreArn)")
    }

    override fun hashCode(): Int {
        // Fields are combined with a multiplier of 31 in declaration order, and a null field adds
        // 0. Each certificate is hashed by content, as equals compares it.
        var result = certificatesToAdd?.map { it.contentHashCode() }?.hashCode() ?: 0
        result = 31 * result + (certificatesToDelete?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (trustStoreArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTrustStoreRequest

        // List equality compares byte arrays by reference, so each certificate is compared by
        // content instead. Lists of different sizes, or null on only one side, are unequal.
        if (certificatesToAdd != null) {
            if (other.certificatesToAdd == null) return false
            if (certificatesToAdd.size != other.certificatesToAdd.size) return false
            for (idx0 in certificatesToAdd.indices) {
                if (!certificatesToAdd[idx0].contentEquals(other.certificatesToAdd[idx0])) return false
            }
        } else if (other.certificatesToAdd != null) return false
        // These fields use plain structural equality, because strings and lists of strings already
        // compare by content.
        if (certificatesToDelete != other.certificatesToDelete) return false
        if (clientToken != other.clientToken) return false
        if (trustStoreArn != other.trustStoreArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateTrustStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of CA certificates to add to the trust store.
         */
        public var certificatesToAdd: List<ByteArray>? = null

        /**
         * A list of CA certificates to delete from the trust store.
         */
        public var certificatesToDelete: List<String>? = null

        /**
         * The client token of the request.
         */
        public var clientToken: String? = null

        /**
         * The ARN of the trust store.
         */
        public var trustStoreArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateTrustStoreRequest): this() {
            // The lists are assigned as the same references, not copied, so a copy shares its list
            // objects with the original.
            this.certificatesToAdd = x.certificatesToAdd
            this.certificatesToDelete = x.certificatesToDelete
            this.clientToken = x.clientToken
            this.trustStoreArn = x.trustStoreArn
        }

        @PublishedApi
        internal fun build(): UpdateTrustStoreRequest = UpdateTrustStoreRequest(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
