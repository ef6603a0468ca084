/*
 * Maps wire strings to MimeType values by exact match against three image types. Any other string,
 * such as "image/gif", becomes SdkUnknown("image/gif"). SdkUnknown is a data class, so it equals
 * any other SdkUnknown with the same value.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class MimeType {
    public abstract val value: String

    public data object ImageJpeg : MimeType() { override val value: String = "image/jpeg" }
    public data object ImagePng : MimeType() { override val value: String = "image/png" }
    public data object ImageXIcon : MimeType() { override val value: String = "image/x-icon" }

    public data class SdkUnknown(override val value: String) : MimeType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: String): MimeType = when (value) {
            "image/jpeg" -> ImageJpeg
            "image/png" -> ImagePng
            "image/x-icon" -> ImageXIcon
            else -> SdkUnknown(value)
        }

        /**
         * A new named member needs both a branch in fromValue and an entry here.
         */
        public fun values(): List<MimeType> = listOf(ImageJpeg, ImagePng, ImageXIcon)
    }
}
