package aws.sdk.kotlin.services.workspacesweb.model

/**
 * A wallpaper image to upload: its file, or where it is stored.
 */
public sealed class WallpaperImageInput {
    /** The image file itself. */
    public class Blob(public val value: ByteArray) : WallpaperImageInput() {
        /**
         * Arrays compare by identity, so equality and hash use the byte contents; two blobs with
         * the same bytes are equal.
         */
        override fun equals(other: Any?): Boolean = other is Blob && value.contentEquals(other.value)
        override fun hashCode(): Int = value.contentHashCode()
        /**
         * Prints only the size, e.g. "Blob(3 bytes)", never the image bytes.
         */
        override fun toString(): String = "Blob(${value.size} bytes)"
    }

    /** Where the image file is stored. */
    public data class S3Uri(val value: String) : WallpaperImageInput()

    /** A member this client does not know: it cannot be sent. */
    public data object SdkUnknown : WallpaperImageInput()
}
