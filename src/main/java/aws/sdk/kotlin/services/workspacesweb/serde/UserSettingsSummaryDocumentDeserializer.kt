/*
 * Reads a user settings summary JSON object into a UserSettingsSummary. The fields fall into three
 * kinds. Plain strings and integers are read directly. Enabled-or-disabled flags are read as
 * strings and mapped to EnabledType. The three nested configuration objects are handed to their
 * own document readers on the same deserializer. Unknown keys are skipped, and the builder is
 * finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.EnabledType
import aws.sdk.kotlin.services.workspacesweb.model.UserSettingsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must sit at the start of the object; this function consumes it entirely and
 * returns the built summary.
 */
internal fun deserializeUserSettingsSummaryDocument(deserializer: Deserializer): UserSettingsSummary {
    val builder = UserSettingsSummary.Builder()
    // The descriptors are created on every call; their order of registration in OBJ_DESCRIPTOR
    // gives each one the index that findNextFieldIndex returns.
    val BRANDINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brandingConfiguration"))
    val COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cookieSynchronizationConfiguration"))
    // The flag fields are declared as String because their wire value is a string, which is
    // converted to EnabledType only after it is read.
    val COPYALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("copyAllowed"))
    val DEEPLINKALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deepLinkAllowed"))
    // The timeout fields are JSON numbers read as Int.
    val DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("disconnectTimeoutInMinutes"))
    val DOWNLOADALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("downloadAllowed"))
    val IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleDisconnectTimeoutInMinutes"))
    val PASTEALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pasteAllowed"))
    val PRINTALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("printAllowed"))
    val TOOLBARCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolbarConfiguration"))
    val UPLOADALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadAllowed"))
    val USERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userSettingsArn"))
    val WEBAUTHNALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webAuthnAllowed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANDINGCONFIGURATION_DESCRIPTOR)
        field(COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR)
        field(COPYALLOWED_DESCRIPTOR)
        field(DEEPLINKALLOWED_DESCRIPTOR)
        field(DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR)
        field(DOWNLOADALLOWED_DESCRIPTOR)
        field(IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR)
        field(PASTEALLOWED_DESCRIPTOR)
        field(PRINTALLOWED_DESCRIPTOR)
        field(TOOLBARCONFIGURATION_DESCRIPTOR)
        field(UPLOADALLOWED_DESCRIPTOR)
        field(USERSETTINGSARN_DESCRIPTOR)
        field(WEBAUTHNALLOWED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader consumes its whole object from the shared deserializer, so
                // the loop resumes at the next top-level key.
                BRANDINGCONFIGURATION_DESCRIPTOR.index -> builder.brandingConfiguration = deserializeBrandingConfigurationDocument(deserializer)
                COOKIESYNCHRONIZATIONCONFIGURATION_DESCRIPTOR.index -> builder.cookieSynchronizationConfiguration = deserializeCookieSynchronizationConfigurationDocument(deserializer)
                // The wire string is passed to EnabledType.fromValue; the same conversion is used
                // for every flag field below.
                COPYALLOWED_DESCRIPTOR.index -> builder.copyAllowed = EnabledType.fromValue(deserializeString())
                DEEPLINKALLOWED_DESCRIPTOR.index -> builder.deepLinkAllowed = EnabledType.fromValue(deserializeString())
                // disconnectTimeoutInMinutes and idleDisconnectTimeoutInMinutes are separate keys,
                // each read as its own Int.
                DISCONNECTTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.disconnectTimeoutInMinutes = deserializeInt()
                DOWNLOADALLOWED_DESCRIPTOR.index -> builder.downloadAllowed = EnabledType.fromValue(deserializeString())
                IDLEDISCONNECTTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.idleDisconnectTimeoutInMinutes = deserializeInt()
                PASTEALLOWED_DESCRIPTOR.index -> builder.pasteAllowed = EnabledType.fromValue(deserializeString())
                PRINTALLOWED_DESCRIPTOR.index -> builder.printAllowed = EnabledType.fromValue(deserializeString())
                TOOLBARCONFIGURATION_DESCRIPTOR.index -> builder.toolbarConfiguration = deserializeToolbarConfigurationDocument(deserializer)
                UPLOADALLOWED_DESCRIPTOR.index -> builder.uploadAllowed = EnabledType.fromValue(deserializeString())
                USERSETTINGSARN_DESCRIPTOR.index -> builder.userSettingsArn = deserializeString()
                WEBAUTHNALLOWED_DESCRIPTOR.index -> builder.webAuthnAllowed = EnabledType.fromValue(deserializeString())
                // A null index means the object's keys are used up; any key not listed above has
                // its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs once, after every key has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
