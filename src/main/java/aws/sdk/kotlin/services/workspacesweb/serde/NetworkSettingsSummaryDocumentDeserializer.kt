/*
 * Reads a JSON object into a NetworkSettingsSummary, filling only its two string fields. Keys are
 * matched through their descriptors' indexes, and any other key is skipped. The loop ends when the
 * deserializer reports no further key. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.NetworkSettingsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNetworkSettingsSummaryDocument(deserializer: Deserializer): NetworkSettingsSummary {
    val builder = NetworkSettingsSummary.Builder()
    val NETWORKSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSettingsArn"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(NETWORKSETTINGSARN_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, and a missing key leaves the
                // builder field untouched.
                NETWORKSETTINGSARN_DESCRIPTOR.index -> builder.networkSettingsArn = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the struct is fully consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
