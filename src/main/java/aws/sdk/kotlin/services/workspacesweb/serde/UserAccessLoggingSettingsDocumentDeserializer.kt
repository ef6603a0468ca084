/*
 * Reads one user access logging settings JSON object into UserAccessLoggingSettings through its
 * builder. It handles one key at a time until the object ends, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UserAccessLoggingSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds UserAccessLoggingSettings from one JSON object; unknown keys are skipped and null list
 * elements dropped.
 */
internal fun deserializeUserAccessLoggingSettingsDocument(deserializer: Deserializer): UserAccessLoggingSettings {
    val builder = UserAccessLoggingSettings.Builder()
    val ASSOCIATEDPORTALARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedPortalArns"))
    val KINESISSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kinesisStreamArn"))
    val USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAccessLoggingSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDPORTALARNS_DESCRIPTOR)
        field(KINESISSTREAMARN_DESCRIPTOR)
        field(USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For ["a", null] the loop adds "a" and consumes the null with deserializeNull,
                // giving [a]; an empty array gives an empty list.
                ASSOCIATEDPORTALARNS_DESCRIPTOR.index -> builder.associatedPortalArns = deserializer.deserializeList(ASSOCIATEDPORTALARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                // If a key repeats, the value read last replaces the earlier one.
                KINESISSTREAMARN_DESCRIPTOR.index -> builder.kinesisStreamArn = deserializeString()
                USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR.index -> builder.userAccessLoggingSettingsArn = deserializeString()
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read.
    builder.correctErrors()
    return builder.build()
}
