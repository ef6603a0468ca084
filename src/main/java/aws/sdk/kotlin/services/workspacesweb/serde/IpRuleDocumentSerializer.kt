/*
 * Writes an IpRule as a JSON object holding description and ipRange, under the same key names that
 * deserializeIpRuleDocument reads.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.IpRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeIpRuleDocument(serializer: Serializer, input: IpRule) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(IPRANGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null, so an IpRule with both members
        // null becomes {}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.ipRange?.let { field(IPRANGE_DESCRIPTOR, it) }
    }
}
