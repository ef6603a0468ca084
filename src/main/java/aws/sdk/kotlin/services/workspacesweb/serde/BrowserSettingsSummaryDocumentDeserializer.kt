/*
 * Reads a JSON object into a BrowserSettingsSummary, keeping only browserSettingsArn and passing
 * every other key to skipValue so that unknown fields do not stop parsing.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.BrowserSettingsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBrowserSettingsSummaryDocument(deserializer: Deserializer): BrowserSettingsSummary {
    val builder = BrowserSettingsSummary.Builder()
    val BROWSERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROWSERSETTINGSARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object, and the
        // builder is finished only after the whole struct has been consumed.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BROWSERSETTINGSARN_DESCRIPTOR.index -> builder.browserSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
