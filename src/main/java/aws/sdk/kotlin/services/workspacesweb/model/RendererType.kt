/*
 * Maps renderer type strings to the single named value AppStream, with any other string carried in
 * SdkUnknown; fromValue matches the string exactly, so case matters.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class RendererType {
    public abstract val value: kotlin.String

    public object AppStream : RendererType() {
        override val value: kotlin.String = "AppStream"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : RendererType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): RendererType = when (value) {
            "AppStream" -> AppStream
            else -> SdkUnknown(value)
        }

        /**
         * Returns only AppStream; SdkUnknown values that fromValue produced never appear here.
         */
        public fun values(): kotlin.collections.List<RendererType> = listOf(AppStream)
    }
}
