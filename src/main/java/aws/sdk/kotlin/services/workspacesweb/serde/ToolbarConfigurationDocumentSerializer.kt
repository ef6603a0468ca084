/*
 * Writes a ToolbarConfiguration as a structure through the given Serializer, using the same four
 * JSON names that the matching deserializer reads. A property is emitted only when it is non-null,
 * so an absent value produces no key at all. Enum values are written as their value strings.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ToolbarConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeToolbarConfigurationDocument(serializer: Serializer, input: ToolbarConfiguration) {
    val HIDDENTOOLBARITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("hiddenToolbarItems"))
    val MAXDISPLAYRESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("maxDisplayResolution"))
    val TOOLBARTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolbarType"))
    val VISUALMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("visualMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIDDENTOOLBARITEMS_DESCRIPTOR)
        field(MAXDISPLAYRESOLUTION_DESCRIPTOR)
        field(TOOLBARTYPE_DESCRIPTOR)
        field(VISUALMODE_DESCRIPTOR)
    }
    // The write order differs from the order in which the descriptors are registered. The
    // deserializer shown matches keys by name, so this order does not affect reading the structure
    // back.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.toolbarType?.let { field(TOOLBARTYPE_DESCRIPTOR, it.value) }
        input.visualMode?.let { field(VISUALMODE_DESCRIPTOR, it.value) }
        if (input.hiddenToolbarItems != null) {
            listField(HIDDENTOOLBARITEMS_DESCRIPTOR) {
                // A non-null but empty list still writes the key, with an empty list as its value.
                for (el0 in input.hiddenToolbarItems) {
                    serializeString(el0.value)
                }
            }
        }
        input.maxDisplayResolution?.let { field(MAXDISPLAYRESOLUTION_DESCRIPTOR, it.value) }
    }
}
