/*
 * Writes a BrandingConfigurationUpdateInput as an object through the given Serializer. It first
 * builds one descriptor per JSON key and gathers them into an object descriptor. It then emits
 * only the properties that are non-null. Nested image structs and localized string map values are
 * handed to sibling serializer functions.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.BrandingConfigurationUpdateInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call, and the object descriptor must list each field that
 * the struct body may write.
 */
internal fun serializeBrandingConfigurationUpdateInputDocument(serializer: Serializer, input: BrandingConfigurationUpdateInput) {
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
        // A null property is skipped entirely, so it is left out of the output rather than written
        // as null. Logo and favicon both use the icon image serializer.
        input.logo?.let { field(LOGO_DESCRIPTOR, it, ::serializeIconImageInputDocument) }
        input.wallpaper?.let { field(WALLPAPER_DESCRIPTOR, it, ::serializeWallpaperImageInputDocument) }
        input.favicon?.let { field(FAVICON_DESCRIPTOR, it, ::serializeIconImageInputDocument) }
        if (input.localizedStrings != null) {
            mapField(LOCALIZEDSTRINGS_DESCRIPTOR) {
                // Each entry uses the key's value property as the map key and serializes its value
                // with the localized strings serializer.
                input.localizedStrings.forEach { (key, value) ->
                    entry(key.value, value.asSdkSerializable(::serializeLocalizedBrandingStringsDocument))
                }
            }
        }
        // The enum is written through its value property, not the enum object itself.
        input.colorTheme?.let { field(COLORTHEME_DESCRIPTOR, it.value) }
        input.termsOfService?.let { field(TERMSOFSERVICE_DESCRIPTOR, it) }
    }
}
