/*
 * Reads one JSON object into a BrowserSettingsSummary, keeping only the browserSettingsArn key and
 * skipping all others. One descriptor is registered, the loop fills the builder until no further
 * field is reported, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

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
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears more than once, each occurrence overwrites the previous one,
                // so the last value wins.
                BROWSERSETTINGSARN_DESCRIPTOR.index -> builder.browserSettingsArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the whole object is consumed, before the immutable value is built.
    builder.correctErrors()
    return builder.build()
}
