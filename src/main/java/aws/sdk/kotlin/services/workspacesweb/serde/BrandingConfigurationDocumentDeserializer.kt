/*
 * Reads one JSON object into a BrandingConfiguration by matching each incoming field to a
 * descriptor index and storing the decoded value on a builder. The three image fields share
 * deserializeImageMetadataDocument, and each localized-strings map value goes through
 * deserializeLocalizedBrandingStringsDocument. Fields that match no descriptor are skipped, and
 * the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.BrandingConfiguration
import aws.sdk.kotlin.services.workspacesweb.model.ColorTheme
import aws.sdk.kotlin.services.workspacesweb.model.Locale
import aws.sdk.kotlin.services.workspacesweb.model.LocalizedBrandingStrings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBrandingConfigurationDocument(deserializer: Deserializer): BrandingConfiguration {
    val builder = BrandingConfiguration.Builder()
    val colorThemeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("colorTheme"))
    val faviconDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("favicon"))
    val localizedStringsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("localizedStrings"))
    val logoDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logo"))
    val termsOfServiceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("termsOfService"))
    val wallpaperDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("wallpaper"))
    // All six field descriptors are registered here, so findNextFieldIndex can return one of their
    // indices, or null when the object has no more fields.
    val descriptor = SdkObjectDescriptor.build {
        field(colorThemeDescriptor)
        field(faviconDescriptor)
        field(localizedStringsDescriptor)
        field(logoDescriptor)
        field(termsOfServiceDescriptor)
        field(wallpaperDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire value is read as a plain string and then turned into a ColorTheme
                // through ColorTheme.fromValue.
                colorThemeDescriptor.index -> builder.colorTheme = deserializeString().let{ ColorTheme.fromValue(it) }
                faviconDescriptor.index -> builder.favicon = deserializeImageMetadataDocument(deserializer)
                // Builds a fresh mutable map for each occurrence of the field, so a repeated
                // localizedStrings key replaces the earlier map rather than merging into it.
                localizedStringsDescriptor.index -> builder.localizedStrings = deserializer.deserializeMap(localizedStringsDescriptor) {
                        val col0 = mutableMapOf<Locale, LocalizedBrandingStrings>()
                        while (hasNextEntry()) {
                        // Each entry key is turned into a Locale, and the map is keyed by that
                        // Locale.
                        val k0 = Locale.fromValue(key())
                        // entries with a null value are consumed and left out of the map
                        val v0 = if (nextHasValue()) { deserializeLocalizedBrandingStringsDocument(deserializer) } else { deserializeNull(); continue }
                        // A duplicate key overwrites the earlier entry.
                        col0[k0] = v0
                        }
                    col0
                }
                logoDescriptor.index -> builder.logo = deserializeImageMetadataDocument(deserializer)
                termsOfServiceDescriptor.index -> builder.termsOfService = deserializeString()
                wallpaperDescriptor.index -> builder.wallpaper = deserializeImageMetadataDocument(deserializer)
                // Null marks the end of the object, and only this branch leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build.
    builder.correctErrors()
    return builder.build()
}
