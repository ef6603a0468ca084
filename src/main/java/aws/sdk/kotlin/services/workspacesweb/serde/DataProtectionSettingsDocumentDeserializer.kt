/*
 * Reads one JSON object into DataProtectionSettings. Two string keys are read directly. The nested
 * inlineRedactionConfiguration object is passed to its own document deserializer on the same
 * stream, and the builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DataProtectionSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds DataProtectionSettings from one JSON object; unknown keys are skipped.
 */
internal fun deserializeDataProtectionSettingsDocument(deserializer: Deserializer): DataProtectionSettings {
    val builder = DataProtectionSettings.Builder()
    val DATAPROTECTIONSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataProtectionSettingsArn"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val INLINEREDACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inlineRedactionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPROTECTIONSETTINGSARN_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(INLINEREDACTIONCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each string branch assigns its property. If the same key appears twice, the later
            // value replaces the earlier one.
            when (findNextFieldIndex()) {
                DATAPROTECTIONSETTINGSARN_DESCRIPTOR.index -> builder.dataProtectionSettingsArn = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // The nested value is read by deserializeInlineRedactionConfigurationDocument with
                // the same deserializer. This loop then continues from wherever that call leaves
                // the stream.
                INLINEREDACTIONCONFIGURATION_DESCRIPTOR.index -> builder.inlineRedactionConfiguration = deserializeInlineRedactionConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that were absent stay null when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
