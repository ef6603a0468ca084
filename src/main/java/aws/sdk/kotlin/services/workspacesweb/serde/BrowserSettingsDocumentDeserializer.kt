/*
 * Reads one JSON object into a BrowserSettings through its Builder. Field descriptors tie each
 * JSON key to a builder property, and an object descriptor groups them. Inside deserializeStruct,
 * a loop asks for the next known field index, decodes that value, and stops when no fields remain.
 * Null entries in the encryption-context map and the portal ARN list are dropped, and the nested
 * filtering policy is passed to its own deserializer.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.BrowserSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBrowserSettingsDocument(deserializer: Deserializer): BrowserSettings {
    val builder = BrowserSettings.Builder()
    // The when branches below compare against each descriptor's index, which is set by registering
    // the descriptor in OBJ_DESCRIPTOR, so a new field needs both a descriptor and a field() call.
    val ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalEncryptionContext"))
    val ASSOCIATEDPORTALARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedPortalArns"))
    val BROWSERPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserPolicy"))
    val BROWSERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserSettingsArn"))
    val CUSTOMERMANAGEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerManagedKey"))
    val WEBCONTENTFILTERINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("webContentFilteringPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR)
        field(ASSOCIATEDPORTALARNS_DESCRIPTOR)
        field(BROWSERPOLICY_DESCRIPTOR)
        field(BROWSERSETTINGSARN_DESCRIPTOR)
        field(CUSTOMERMANAGEDKEY_DESCRIPTOR)
        field(WEBCONTENTFILTERINGPOLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which breaks the loop, and keys
        // without a descriptor take the else branch and are skipped rather than failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR.index -> builder.additionalEncryptionContext = deserializer.deserializeMap(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A JSON null value must still be consumed with deserializeNull to keep
                        // the reader in step, and the entry is then left out, so
                        // {"a":"x","b":null} yields a map holding only a=x.
                        val value1 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (value1 != null) {
                            col0[key0] = value1
                        }
                    }
                    col0
                }
                ASSOCIATEDPORTALARNS_DESCRIPTOR.index -> builder.associatedPortalArns = deserializer.deserializeList(ASSOCIATEDPORTALARNS_DESCRIPTOR) {
                    val col1 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el2 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        // Null list elements are read and discarded the same way, so ["arn1",null]
                        // becomes a one-item list.
                        if (el2 != null) {
                            col1.add(el2)
                        }
                    }
                    col1
                }
                BROWSERPOLICY_DESCRIPTOR.index -> builder.browserPolicy = deserializeString()
                BROWSERSETTINGSARN_DESCRIPTOR.index -> builder.browserSettingsArn = deserializeString()
                CUSTOMERMANAGEDKEY_DESCRIPTOR.index -> builder.customerManagedKey = deserializeString()
                // The nested struct is decoded with the same deserializer, continuing from its
                // current position.
                WEBCONTENTFILTERINGPOLICY_DESCRIPTOR.index -> builder.webContentFilteringPolicy = deserializeWebContentFilteringPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
