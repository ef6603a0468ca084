/*
 * Reads one JSON object into a NetworkSettings value by walking its keys and storing each known
 * one in a builder, then building the result. Each field descriptor ties a JSON key name to a
 * serial kind. The object descriptor collects them, and the loop matches the index the
 * deserializer reports against each descriptor's index. String fields are read directly. The three
 * list fields are read element by element into fresh lists. The builder is only built after the
 * struct has been fully read.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.NetworkSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNetworkSettingsDocument(deserializer: Deserializer): NetworkSettings {
    val builder = NetworkSettings.Builder()
    val ASSOCIATEDPORTALARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedPortalArns"))
    val NETWORKSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSettingsArn"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    // Every descriptor checked in the when below must be registered here, or its index could not
    // be reported by findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ASSOCIATEDPORTALARNS_DESCRIPTOR)
        field(NETWORKSETTINGSARN_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Any index that matches no branch is skipped with skipValue, so extra keys in the
            // input do not stop parsing.
            when (findNextFieldIndex()) {
                // The list replaces any earlier value, so if a key appears twice, the last
                // occurrence wins; an empty JSON array gives an empty list.
                ASSOCIATEDPORTALARNS_DESCRIPTOR.index -> builder.associatedPortalArns = deserializer.deserializeList(ASSOCIATEDPORTALARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NETWORKSETTINGSARN_DESCRIPTOR.index -> builder.networkSettingsArn = deserializeString()
                // Same element loop as associatedPortalArns: a JSON null inside the list is read
                // and dropped, so ["a", null] yields a list of one string.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index means the object has no more keys, which is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build, so any change it makes is part of the
    // returned value.
    builder.correctErrors()
    return builder.build()
}
