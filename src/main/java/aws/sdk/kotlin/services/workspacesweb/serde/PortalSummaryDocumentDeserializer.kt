/*
 * Reads one portal summary object from a Deserializer and returns a built PortalSummary. Nineteen
 * field descriptors each pair a JSON key with a serial kind, and all of them are registered in one
 * object descriptor. That object descriptor drives a loop which asks for the next recognized field
 * and stores its decoded value in a builder. Enum-typed fields arrive as strings and are converted
 * with the matching fromValue. Once the object ends, the builder is passed through correctErrors
 * and build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AuthenticationType
import aws.sdk.kotlin.services.workspacesweb.model.BrowserType
import aws.sdk.kotlin.services.workspacesweb.model.InstanceType
import aws.sdk.kotlin.services.workspacesweb.model.PortalStatus
import aws.sdk.kotlin.services.workspacesweb.model.PortalSummary
import aws.sdk.kotlin.services.workspacesweb.model.RendererType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptors are local values, so they are rebuilt on every call. A key missing from the
 * input leaves its builder property as the builder had it.
 */
fun deserializePortalSummaryDocument(deserializer: Deserializer): PortalSummary {
    // The builder gathers values in whatever order the keys appear in the input. If a key appears
    // twice, the later assignment overwrites the earlier one.
    val builder = PortalSummary.Builder()
    // The JsonSerialName must match the input key exactly. A key spelled any other way is not
    // recognized and falls to the skip branch below.
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("authenticationType"),
    )

    val BROWSERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("browserSettingsArn"),
    )

    val BROWSERTYPE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("browserType"),
    )

    // This is declared as a timestamp, but the actual number format is fixed by the EPOCH_SECONDS
    // argument where it is read.
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("creationDate"),
    )

    val DATAPROTECTIONSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("dataProtectionSettingsArn"),
    )

    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("displayName"),
    )

    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("instanceType"),
    )

    val IPACCESSSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("ipAccessSettingsArn"),
    )

    // This is the only integer field, and it is read with deserializeInt rather than
    // deserializeString.
    val MAXCONCURRENTSESSIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Integer,
        JsonSerialName("maxConcurrentSessions"),
    )

    val NETWORKSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("networkSettingsArn"),
    )

    val PORTALARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("portalArn"),
    )

    val PORTALCUSTOMDOMAIN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("portalCustomDomain"),
    )

    val PORTALENDPOINT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("portalEndpoint"),
    )

    val PORTALSTATUS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("portalStatus"),
    )

    val RENDERERTYPE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("rendererType"),
    )

    val SESSIONLOGGERARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("sessionLoggerArn"),
    )

    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("trustStoreArn"),
    )

    val USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("userAccessLoggingSettingsArn"),
    )

    val USERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("userSettingsArn"),
    )

    // The loop below compares each descriptor's index, so every descriptor it matches on must be
    // registered here. A descriptor left out of this block would never be matched, and its key
    // would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(BROWSERSETTINGSARN_DESCRIPTOR)
        field(BROWSERTYPE_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DATAPROTECTIONSETTINGSARN_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(IPACCESSSETTINGSARN_DESCRIPTOR)
        field(MAXCONCURRENTSESSIONS_DESCRIPTOR)
        field(NETWORKSETTINGSARN_DESCRIPTOR)
        field(PORTALARN_DESCRIPTOR)
        field(PORTALCUSTOMDOMAIN_DESCRIPTOR)
        field(PORTALENDPOINT_DESCRIPTOR)
        field(PORTALSTATUS_DESCRIPTOR)
        field(RENDERERTYPE_DESCRIPTOR)
        field(SESSIONLOGGERARN_DESCRIPTOR)
        field(TRUSTSTOREARN_DESCRIPTOR)
        field(USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR)
        field(USERSETTINGSARN_DESCRIPTOR)
    }

    // Inside this block, each pass handles one key/value pair. The loop runs until the
    // deserializer reports the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next registered key, or null when the
            // object has no more fields.
            when (findNextFieldIndex()) {
                // The raw string is converted to the enum only after it has been read in full.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = deserializeString().let { AuthenticationType.fromValue(it) }
                BROWSERSETTINGSARN_DESCRIPTOR.index -> builder.browserSettingsArn = deserializeString()
                BROWSERTYPE_DESCRIPTOR.index -> builder.browserType = deserializeString().let { BrowserType.fromValue(it) }
                // The value is read as seconds since the Unix epoch, so 60 becomes the instant one
                // minute after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATAPROTECTIONSETTINGSARN_DESCRIPTOR.index -> builder.dataProtectionSettingsArn = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString().let { InstanceType.fromValue(it) }
                IPACCESSSETTINGSARN_DESCRIPTOR.index -> builder.ipAccessSettingsArn = deserializeString()
                MAXCONCURRENTSESSIONS_DESCRIPTOR.index -> builder.maxConcurrentSessions = deserializeInt()
                NETWORKSETTINGSARN_DESCRIPTOR.index -> builder.networkSettingsArn = deserializeString()
                PORTALARN_DESCRIPTOR.index -> builder.portalArn = deserializeString()
                PORTALCUSTOMDOMAIN_DESCRIPTOR.index -> builder.portalCustomDomain = deserializeString()
                PORTALENDPOINT_DESCRIPTOR.index -> builder.portalEndpoint = deserializeString()
                PORTALSTATUS_DESCRIPTOR.index -> builder.portalStatus = deserializeString().let { PortalStatus.fromValue(it) }
                RENDERERTYPE_DESCRIPTOR.index -> builder.rendererType = deserializeString().let { RendererType.fromValue(it) }
                SESSIONLOGGERARN_DESCRIPTOR.index -> builder.sessionLoggerArn = deserializeString()
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR.index -> builder.userAccessLoggingSettingsArn = deserializeString()
                USERSETTINGSARN_DESCRIPTOR.index -> builder.userSettingsArn = deserializeString()
                // Null ends the object, and the labeled break leaves the otherwise endless loop.
                // Any other index has its value skipped, so input with extra keys still parses.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the filled builder, and it must run before build.
    builder.correctErrors()
    return builder.build()
}
