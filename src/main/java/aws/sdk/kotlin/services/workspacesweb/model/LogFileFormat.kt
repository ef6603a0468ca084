/*
 * Maps wire strings to LogFileFormat values. No named member is declared, so fromValue wraps every
 * string in SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class LogFileFormat {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LogFileFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): LogFileFormat = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LogFileFormat> = listOf()
    }
}
