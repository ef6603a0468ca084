/*
 * Reads one JSON object into an IpRule, taking its description and ipRange strings and skipping
 * other keys. deserializeIpAccessSettingsDocument calls it for each non-null ipRules element.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.IpRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIpRuleDocument(deserializer: Deserializer): IpRule {
    val builder = IpRule.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(IPRANGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both keys are plain strings. A repeated key overwrites the earlier value in the
                // builder.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                IPRANGE_DESCRIPTOR.index -> builder.ipRange = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, including when neither key appeared.
    builder.correctErrors()
    return builder.build()
}
