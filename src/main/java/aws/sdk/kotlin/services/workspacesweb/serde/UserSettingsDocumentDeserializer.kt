/*
 * Reads one JSON object from a smithy Deserializer and turns it into a UserSettings value through
 * its builder. Each known key has a field descriptor that gives its serial kind and JSON name. The
 * descriptors are registered in one object descriptor, and a loop then sends each field to the
 * matching builder setter. Maps and lists are built inline. Nested structures go to their own
 * document deserializers, which read from the same stream. Enum-valued strings are converted with
 * EnabledType.fromValue.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.EnabledType
import aws.sdk.kotlin.services.workspacesweb.model.UserSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the fields of a single object in whatever order they appear in the input and returns the
 * built UserSettings; any field that is absent is simply never set on the builder.
 */
internal fun deserializeUserSettingsDocument(deserializer: Deserializer): UserSettings {
    val builder = UserSettings.Builder()
    // Each descriptor ties a JSON key to the kind of value expected there, and its index is the
    // value that findNextFieldIndex returns when that key is read.
    val additionalEncryptionContextDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalEncryptionContext"))
    val associatedPortalArnsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedPortalArns"))
    val brandingConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brandingConfiguration"))
    val cookieSynchronizationConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cookieSynchronizationConfiguration"))
    val copyAllowedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("copyAllowed"))
    val customerManagedKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerManagedKey"))
    val deepLinkAllowedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deepLinkAllowed"))
    val disconnectTimeoutInMinutesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("disconnectTimeoutInMinutes"))
    val downloadAllowedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("downloadAllowed"))
    val idleDisconnectTimeoutInMinutesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleDisconnectTimeoutInMinutes"))
    val pasteAllowedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pasteAllowed"))
    val printAllowedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("printAllowed"))
    val toolbarConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolbarConfiguration"))
    val uploadAllowedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadAllowed"))
    val userSettingsArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userSettingsArn"))
    val webAuthnAllowedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webAuthnAllowed"))

    // All sixteen descriptors are registered here, and the when branches below compare against
    // their index values, so a descriptor added above needs both a field() entry here and a
    // matching branch.
    val objDescriptor = SdkObjectDescriptor.build {
        field(additionalEncryptionContextDescriptor)
        field(associatedPortalArnsDescriptor)
        field(brandingConfigurationDescriptor)
        field(cookieSynchronizationConfigurationDescriptor)
        field(copyAllowedDescriptor)
        field(customerManagedKeyDescriptor)
        field(deepLinkAllowedDescriptor)
        field(disconnectTimeoutInMinutesDescriptor)
        field(downloadAllowedDescriptor)
        field(idleDisconnectTimeoutInMinutesDescriptor)
        field(pasteAllowedDescriptor)
        field(printAllowedDescriptor)
        field(toolbarConfigurationDescriptor)
        field(uploadAllowedDescriptor)
        field(userSettingsArnDescriptor)
        field(webAuthnAllowedDescriptor)
    }

    // findNextFieldIndex moves to the next key and returns the index of the matching descriptor,
    // or null once the object is closed, which is what ends this otherwise endless loop.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                additionalEncryptionContextDescriptor.index -> builder.additionalEncryptionContext = buildMap<String, String> {
                    deserializer.deserializeMap(additionalEncryptionContextDescriptor) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null value is consumed so the stream stays in step, and the
                            // entry is then skipped, so the map never holds a null value.
                            val value0 = if (nextHasValue()) deserializeString() else { deserializeNull(); null } ?: continue
                            put(key0, value0)
                        }
                    }
                }
                associatedPortalArnsDescriptor.index -> builder.associatedPortalArns = buildList<String> {
                    deserializer.deserializeList(associatedPortalArnsDescriptor) {
                        while (hasNextElement()) {
                            // Null elements are dropped in the same way, so ["a", null, "b"]
                            // yields a two-element list ["a", "b"].
                            val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); null } ?: continue
                            add(el0)
                        }
                    }
                }
                // Nested objects are read by their own deserializers on the shared deserializer,
                // which must consume the whole nested value before this loop looks for the next
                // key.
                brandingConfigurationDescriptor.index -> builder.brandingConfiguration = deserializeBrandingConfigurationDocument(deserializer)
                cookieSynchronizationConfigurationDescriptor.index -> builder.cookieSynchronizationConfiguration = deserializeCookieSynchronizationConfigurationDocument(deserializer)
                // The string is mapped through EnabledType.fromValue only when it is non-null. The
                // same pattern is used for every other EnabledType field below.
                copyAllowedDescriptor.index -> builder.copyAllowed = deserializeString()?.let { EnabledType.fromValue(it) }
                customerManagedKeyDescriptor.index -> builder.customerManagedKey = deserializeString()
                deepLinkAllowedDescriptor.index -> builder.deepLinkAllowed = deserializeString()?.let { EnabledType.fromValue(it) }
                // Both timeout fields are read as plain integers here, and no range check is
                // applied to them in this function.
                disconnectTimeoutInMinutesDescriptor.index -> builder.disconnectTimeoutInMinutes = deserializeInt()
                downloadAllowedDescriptor.index -> builder.downloadAllowed = deserializeString()?.let { EnabledType.fromValue(it) }
                idleDisconnectTimeoutInMinutesDescriptor.index -> builder.idleDisconnectTimeoutInMinutes = deserializeInt()
                pasteAllowedDescriptor.index -> builder.pasteAllowed = deserializeString()?.let { EnabledType.fromValue(it) }
                printAllowedDescriptor.index -> builder.printAllowed = deserializeString()?.let { EnabledType.fromValue(it) }
                toolbarConfigurationDescriptor.index -> builder.toolbarConfiguration = deserializeToolbarConfigurationDocument(deserializer)
                uploadAllowedDescriptor.index -> builder.uploadAllowed = deserializeString()?.let { EnabledType.fromValue(it) }
                userSettingsArnDescriptor.index -> builder.userSettingsArn = deserializeString()
                webAuthnAllowedDescriptor.index -> builder.webAuthnAllowed = deserializeString()?.let { EnabledType.fromValue(it) }
                // The else branch skips the value of a key that has no descriptor, so unknown keys
                // do not stop the object from being read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop has read every field and before build(), so it works on the full
    // set of values taken from the document.
    builder.correctErrors()
    return builder.build()
}
