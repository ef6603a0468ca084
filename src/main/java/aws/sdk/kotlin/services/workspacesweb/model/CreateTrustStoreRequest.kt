/*
 * Models the request to create a trust store: an optional list of certificates as raw byte arrays,
 * plus an optional client token. Arrays use identity for their own equals and hashCode, so this
 * class first converts each array to its contents before comparing or hashing. That way, requests
 * holding the same bytes compare and hash alike. Instances come only from the Builder, via invoke
 * or copy.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTrustStoreRequest private constructor(builder: Builder) {
    public val certificateList: List<ByteArray>? = builder.certificateList
    public val clientToken: String? = builder.clientToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateTrustStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTrustStoreRequest(")
        // Each array prints through its own toString, which shows an array reference rather than
        // the certificate bytes.
        append("certificateList=$certificateList,")
        append("clientToken=$clientToken")
        append(")")
    }

    // Byte arrays are hashed and compared by content, so equal objects hash alike.
    override fun hashCode(): Int {
        var result = certificateList?.map { it.contentHashCode() }?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTrustStoreRequest

        // Mapping each array with asList compares by content and order. For example, [[1,2]] and
        // [[1,2]] built from separate arrays are equal, [[1,2]] and [[2,1]] are not, and a null
        // list equals only another null list.
        if (certificateList?.map { it.asList() } != other.certificateList?.map { it.asList() }) return false
        if (clientToken != other.clientToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateTrustStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateList: List<ByteArray>? = null
        public var clientToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateTrustStoreRequest) : this() {
            this.certificateList = x.certificateList
            this.clientToken = x.clientToken
        }

        @PublishedApi
        internal fun build(): CreateTrustStoreRequest = CreateTrustStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
