/*
 * Reads one JSON object into a BrowserSettings value by matching its keys against three field
 * descriptors registered in one object descriptor. The read loop asks for the next known field,
 * stores it on a builder and stops when the object ends, skipping keys it does not know. The
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.BrowserSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBrowserSettingsDocument(deserializer: Deserializer): BrowserSettings {
    val builder = BrowserSettings.Builder()
    val ASSOCIATEDPORTALARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedPortalArns"))
    val BROWSERPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserPolicy"))
    val BROWSERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDPORTALARNS_DESCRIPTOR)
        field(BROWSERPOLICY_DESCRIPTOR)
        field(BROWSERSETTINGSARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A matched key yields that descriptor's index, the end of the object yields null, and
            // anything else falls to skipValue.
            when (findNextFieldIndex()) {
                ASSOCIATEDPORTALARNS_DESCRIPTOR.index -> builder.associatedPortalArns = deserializer.deserializeList(ASSOCIATEDPORTALARNS_DESCRIPTOR)
                    {
                        // Elements keep their input order, so ["a", null, "b"] becomes the list
                        // ["a", "b"].
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                BROWSERPOLICY_DESCRIPTOR.index -> builder.browserPolicy = deserializeString()
                BROWSERSETTINGSARN_DESCRIPTOR.index -> builder.browserSettingsArn = deserializeString()
                // Leaving here is the only exit, so the struct is read through to its end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop so it sees every field that was read; a key absent from the input
    // leaves that builder field untouched.
    builder.correctErrors()
    return builder.build()
}
