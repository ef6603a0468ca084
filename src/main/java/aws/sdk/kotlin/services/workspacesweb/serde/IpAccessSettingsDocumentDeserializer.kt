/*
 * Reads one JSON object into IpAccessSettings. Plain string keys go straight into the builder, the
 * string map and string list are rebuilt entry by entry, and each ipRules element is handed to
 * deserializeIpRuleDocument. The when dispatches on the index that findNextFieldIndex returns, so
 * the order of keys in the JSON does not matter.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.IpAccessSettings
import aws.sdk.kotlin.services.workspacesweb.model.IpRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds IpAccessSettings from one JSON object. Unknown keys are skipped, and null list elements
 * and map values are dropped.
 */
internal fun deserializeIpAccessSettingsDocument(deserializer: Deserializer): IpAccessSettings {
    // The builder fills as keys arrive. A key that appears twice overwrites the earlier value.
    val builder = IpAccessSettings.Builder()
    val ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalEncryptionContext"))
    val ASSOCIATEDPORTALARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedPortalArns"))
    val CUSTOMERMANAGEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerManagedKey"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val IPACCESSSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAccessSettingsArn"))
    val IPRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR)
        field(ASSOCIATEDPORTALARNS_DESCRIPTOR)
        field(CUSTOMERMANAGEDKEY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(IPACCESSSETTINGSARN_DESCRIPTOR)
        field(IPRULES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each entry's key is read before its value. A null value still consumes its key,
                // so {"a": null, "b": "x"} yields a map holding only b.
                ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR.index -> builder.additionalEncryptionContext = deserializer.deserializeMap(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // deserializeNull is called on a null value so that the reader moves past
                        // it before the next hasNextEntry check.
                        if (nextHasValue()) col0[key0] = deserializeString() else deserializeNull()
                    }
                    col0
                }
                // The case order differs from the descriptor order, which is harmless because each
                // case matches by index.
                CUSTOMERMANAGEDKEY_DESCRIPTOR.index -> builder.customerManagedKey = deserializeString()
                ASSOCIATEDPORTALARNS_DESCRIPTOR.index -> builder.associatedPortalArns = deserializer.deserializeList(ASSOCIATEDPORTALARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // For example, ["a", null, "b"] yields the list [a, b]. An empty array
                        // yields an empty list.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                IPACCESSSETTINGSARN_DESCRIPTOR.index -> builder.ipAccessSettingsArn = deserializeString()
                IPRULES_DESCRIPTOR.index -> builder.ipRules = deserializer.deserializeList(IPRULES_DESCRIPTOR) {
                    val col0 = mutableListOf<IpRule>()
                    while (hasNextElement()) {
                        // Each non-null element is a nested object, read by
                        // deserializeIpRuleDocument against the same deserializer.
                        if (nextHasValue()) col0.add(deserializeIpRuleDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // findNextFieldIndex returns null after the last key, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once all keys are read and before build, whether or not any key appeared.
    builder.correctErrors()
    return builder.build()
}
