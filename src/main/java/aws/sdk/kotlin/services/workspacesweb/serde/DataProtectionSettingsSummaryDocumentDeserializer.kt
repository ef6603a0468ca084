/*
 * Reads one JSON object into a DataProtectionSettingsSummary: two string field descriptors are
 * registered on an object descriptor, deserializeStruct walks the object's keys, and each matched
 * value is stored in a builder that is built after the object ends.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.DataProtectionSettingsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a summary that keeps the ARN and display name; every other key is skipped.
 */
internal fun deserializeDataProtectionSettingsSummaryDocument(deserializer: Deserializer): DataProtectionSettingsSummary {
    val builder = DataProtectionSettingsSummary.Builder()
    val DATAPROTECTIONSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataProtectionSettingsArn"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPROTECTIONSETTINGSARN_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; a key
        // that appears twice is read twice and its later value stays.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAPROTECTIONSETTINGSARN_DESCRIPTOR.index -> builder.dataProtectionSettingsArn = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the JSON leaves its builder property unset when correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
