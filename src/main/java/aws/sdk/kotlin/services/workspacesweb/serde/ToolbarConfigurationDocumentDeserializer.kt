/*
 * Reads a ToolbarConfiguration from a Deserializer positioned at an object, filling a builder one
 * field at a time. Each key is matched against the four descriptors registered in OBJ_DESCRIPTOR.
 * String values are converted to their enum types with fromValue, and hiddenToolbarItems is read
 * as a nested list. Unknown keys are skipped. The loop ends when findNextFieldIndex reports no
 * more fields, after which correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.MaxDisplayResolution
import aws.sdk.kotlin.services.workspacesweb.model.ToolbarConfiguration
import aws.sdk.kotlin.services.workspacesweb.model.ToolbarItem
import aws.sdk.kotlin.services.workspacesweb.model.ToolbarType
import aws.sdk.kotlin.services.workspacesweb.model.VisualMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeToolbarConfigurationDocument(deserializer: Deserializer): ToolbarConfiguration {
    val builder = ToolbarConfiguration.Builder()
    val HIDDENTOOLBARITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("hiddenToolbarItems"))
    val MAXDISPLAYRESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("maxDisplayResolution"))
    val TOOLBARTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolbarType"))
    val VISUALMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("visualMode"))
    // The descriptors must be registered here so that findNextFieldIndex can map each JSON name to
    // the descriptor index tested in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIDDENTOOLBARITEMS_DESCRIPTOR)
        field(MAXDISPLAYRESOLUTION_DESCRIPTOR)
        field(TOOLBARTYPE_DESCRIPTOR)
        field(VISUALMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HIDDENTOOLBARITEMS_DESCRIPTOR.index -> builder.hiddenToolbarItems =
                    deserializer.deserializeList(HIDDENTOOLBARITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<ToolbarItem>()
                        while (hasNextElement()) {
                            // Null list entries are consumed with deserializeNull and then
                            // dropped. For example, a three-entry JSON list with one null entry
                            // yields a list of two ToolbarItem values.
                            if (nextHasValue()) {
                                col0.add(ToolbarItem.fromValue(deserializeString()))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                MAXDISPLAYRESOLUTION_DESCRIPTOR.index -> builder.maxDisplayResolution = MaxDisplayResolution.fromValue(deserializeString())
                TOOLBARTYPE_DESCRIPTOR.index -> builder.toolbarType = ToolbarType.fromValue(deserializeString())
                VISUALMODE_DESCRIPTOR.index -> builder.visualMode = VisualMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
