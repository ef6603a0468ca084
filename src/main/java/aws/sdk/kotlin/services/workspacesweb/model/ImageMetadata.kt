/*
 * Holds immutable image metadata (an optional file extension, the last upload time as a runtime
 * Instant, and a MIME type), all set through the nested Builder. The companion invoke and copy
 * both fill a Builder, apply the caller's block and call build, which passes the builder to the
 * private constructor. equals, hashCode and toString all cover the same three properties in the
 * same order, so two instances that compare equal also print and hash alike.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ImageMetadata private constructor(builder: Builder) {
    public val fileExtension: String? = builder.fileExtension
    public val lastUploadTimestamp: Instant? = builder.lastUploadTimestamp
    public val mimeType: MimeType? = builder.mimeType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImageMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImageMetadata(")
        append("fileExtension=$fileExtension,")
        append("lastUploadTimestamp=$lastUploadTimestamp,")
        append("mimeType=$mimeType")
        append(")")
    }

    /**
     * Combines the hashes with factor 31, counting a null as 0. With only mimeType set and its
     * hash being 7, the result is 31 * (31 * 0 + 0) + 7 = 7.
     */
    override fun hashCode(): Int {
        var result = fileExtension?.hashCode() ?: 0
        result = 31 * result + (lastUploadTimestamp?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageMetadata

        if (fileExtension != other.fileExtension) return false
        if (lastUploadTimestamp != other.lastUploadTimestamp) return false
        if (mimeType != other.mimeType) return false

        return true
    }

    /**
     * Starts from this instance's values, so only the properties named in the block differ in the
     * result.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ImageMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fileExtension: String? = null
        public var lastUploadTimestamp: Instant? = null
        public var mimeType: MimeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImageMetadata) : this() {
            this.fileExtension = x.fileExtension
            this.lastUploadTimestamp = x.lastUploadTimestamp
            this.mimeType = x.mimeType
        }

        @PublishedApi
        internal fun build(): ImageMetadata = ImageMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
