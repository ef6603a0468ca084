package aws.sdk.kotlin.services.workspacesweb.model

/**
 * An icon image (logo or favicon) to upload: its file, or where it is stored.
 */
public sealed class IconImageInput {
    /** The image file itself. */
    public class Blob(public val value: ByteArray) : IconImageInput() {
        /**
         * Compares the bytes, not the array identity. The hash also uses the content, so equal
         * blobs hash alike.
         */
        override fun equals(other: Any?): Boolean = other is Blob && value.contentEquals(other.value)
        override fun hashCode(): Int = value.contentHashCode()
        /**
         * Prints only the byte count, which keeps image data out of the string.
         */
        override fun toString(): String = "Blob(${value.size} bytes)"
    }

    /** Where the image file is stored. */
    public data class S3Uri(val value: String) : IconImageInput()

    /** A member this client does not know: it cannot be sent. */
    public data object SdkUnknown : IconImageInput()
}
