/*
 * Writes a BrandingConfigurationCreateInput as a JSON object through a smithy Serializer.
 * Descriptors pair each JSON key with its kind and are gathered into one object descriptor, and
 * serializeStruct then emits the values. Nested images and localized strings go to their own
 * document serializers.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.BrandingConfigurationCreateInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBrandingConfigurationCreateInputDocument(serializer: Serializer, input: BrandingConfigurationCreateInput) {
    val COLORTHEME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("colorTheme"))
    val FAVICON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("favicon"))
    val LOCALIZEDSTRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("localizedStrings"))
    val LOGO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logo"))
    val TERMSOFSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("termsOfService"))
    val WALLPAPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("wallpaper"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(COLORTHEME_DESCRIPTOR)
        field(FAVICON_DESCRIPTOR)
        field(LOCALIZEDSTRINGS_DESCRIPTOR)
        field(LOGO_DESCRIPTOR)
        field(TERMSOFSERVICE_DESCRIPTOR)
        field(WALLPAPER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null optional fields are skipped, so their keys are left out of the output.
        input.logo?.let {field(LOGO_DESCRIPTOR, it, ::serializeIconImageInputDocument)}
        input.wallpaper?.let {field(WALLPAPER_DESCRIPTOR, it, ::serializeWallpaperImageInputDocument)}
        input.favicon?.let {field(FAVICON_DESCRIPTOR, it, ::serializeIconImageInputDocument)}
        // Runs whether or not the map has entries, so an empty localizedStrings still writes its
        // key with no entries.
        mapField(LOCALIZEDSTRINGS_DESCRIPTOR) {
            for((key, value) in input.localizedStrings) {
                // The JSON key is the key's value string, and each value is written by
                // serializeLocalizedBrandingStringsDocument.
                entry(key.value, value.asSdkSerializable(::serializeLocalizedBrandingStringsDocument))
            }
        }
        // colorTheme is non-null here and goes out as its value string.
        field(COLORTHEME_DESCRIPTOR, input.colorTheme.value)
        input.termsOfService?.let {field(TERMSOFSERVICE_DESCRIPTOR, it)}
        
    }
}
