package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Amazon S3 log configuration.
 */
public class S3LogConfiguration private constructor(builder: Builder) {
    /**
     * The Amazon S3 bucket for the log configuration.
     */
    public val bucket: kotlin.String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }

    /**
     * The Amazon S3 bucket owner for the log configuration.
     */
    public val bucketOwner: kotlin.String? = builder.bucketOwner

    /**
     * The folder structure for the log configuration.
     */
    public val folderStructure: aws.sdk.kotlin.services.workspacesweb.model.FolderStructure = requireNotNull(builder.folderStructure) { "A non-null value must be provided for folderStructure" }

    /**
     * The key prefix for the log configuration.
     */
    public val keyPrefix: kotlin.String? = builder.keyPrefix

    /**
     * The Amazon S3 log file format for the log configuration.
     */
    public val logFileFormat: aws.sdk.kotlin.services.workspacesweb.model.LogFileFormat = requireNotNull(builder.logFileFormat) { "A non-null value must be provided for logFileFormat" }

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves bucket, folderStructure or
         * logFileFormat null; bucketOwner and keyPrefix may stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.S3LogConfiguration = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("S3LogConfiguration(")
        // The bucket and keyPrefix values are never printed, only a redaction marker; the other
        // three members print as they are.
        append("bucket=*** Sensitive Data Redacted ***,")
        append("bucketOwner=$bucketOwner,")
        append("folderStructure=$folderStructure,")
        append("keyPrefix=*** Sensitive Data Redacted ***,")
        append("logFileFormat=$logFileFormat")
        append(")")
    }

    /**
     * Uses the same five members as equals, so equal instances hash alike; a null optional member
     * adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = bucket.hashCode()
        result = 31 * result + (bucketOwner?.hashCode() ?: 0)
        result = 31 * result + (folderStructure.hashCode())
        result = 31 * result + (keyPrefix?.hashCode() ?: 0)
        result = 31 * result + (logFileFormat.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3LogConfiguration

        if (bucket != other.bucket) return false
        if (bucketOwner != other.bucketOwner) return false
        if (folderStructure != other.folderStructure) return false
        if (keyPrefix != other.keyPrefix) return false
        if (logFileFormat != other.logFileFormat) return false

        return true
    }

    /**
     * Starts from this instance's values, lets the block override any of them, then runs the same
     * required-member checks as a new build.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.S3LogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon S3 bucket for the log configuration.
         */
        public var bucket: kotlin.String? = null

        /**
         * The Amazon S3 bucket owner for the log configuration.
         */
        public var bucketOwner: kotlin.String? = null

        /**
         * The folder structure for the log configuration.
         */
        public var folderStructure: aws.sdk.kotlin.services.workspacesweb.model.FolderStructure? = null

        /**
         * The key prefix for the log configuration.
         */
        public var keyPrefix: kotlin.String? = null

        /**
         * The Amazon S3 log file format for the log configuration.
         */
        public var logFileFormat: aws.sdk.kotlin.services.workspacesweb.model.LogFileFormat? = null

        // The inline copy must reach these internal members from callers' code, which
        // @PublishedApi permits.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.S3LogConfiguration) : this() {
            this.bucket = x.bucket
            this.bucketOwner = x.bucketOwner
            this.folderStructure = x.folderStructure
            this.keyPrefix = x.keyPrefix
            this.logFileFormat = x.logFileFormat
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.S3LogConfiguration = S3LogConfiguration(this)

        // Fills each required member left null with a placeholder so build() passes its non-null
        // checks; optional members stay null.
        internal fun correctErrors(): Builder {
            if (bucket == null) bucket = ""
            // SdkUnknown holds text instead of a known constant, so a missing value stays
            // distinguishable from a real folder structure.
            if (folderStructure == null) folderStructure = aws.sdk.kotlin.services.workspacesweb.model.FolderStructure.SdkUnknown("no value provided")
            if (logFileFormat == null) logFileFormat = aws.sdk.kotlin.services.workspacesweb.model.LogFileFormat.SdkUnknown("no value provided")
            return this
        }
    }
}
