/*
 * Turns one JSON portal object into a Portal model. Nineteen field descriptors, one per JSON key,
 * are registered in an object descriptor; the struct reader then yields one matched index at a
 * time, and the when block writes the decoded value into a Portal.Builder. Twelve plain strings,
 * one integer, one timestamp and five enum members each use their own read call, and the builder
 * is corrected and built only after the object has been read to its end.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.AuthenticationType
import aws.sdk.kotlin.services.workspacesweb.model.BrowserType
import aws.sdk.kotlin.services.workspacesweb.model.InstanceType
import aws.sdk.kotlin.services.workspacesweb.model.Portal
import aws.sdk.kotlin.services.workspacesweb.model.PortalStatus
import aws.sdk.kotlin.services.workspacesweb.model.RendererType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads a portal object, as deserializePortalSummaryDocument reads a summary: unknown keys are skipped,
 * enum members go through their fromValue and creationDate is in epoch seconds.
 */
internal fun deserializePortalDocument(deserializer: Deserializer): Portal {
    // The builder is filled in place by the loop and read once at the end; it is local to this
    // call.
    val builder = Portal.Builder()
    // Descriptors are rebuilt on every call, and each name is the JSON key this member is read
    // from, so renaming one changes which key fills that member.
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authenticationType"))
    val BROWSERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserSettingsArn"))
    val BROWSERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserType"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val DATAPROTECTIONSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataProtectionSettingsArn"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    // The enum members are declared with SerialKind.String; their branches read the value as a
    // string and convert it.
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val IPACCESSSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAccessSettingsArn"))
    val MAXCONCURRENTSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrentSessions"))
    val NETWORKSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSettingsArn"))
    val PORTALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalArn"))
    val PORTALCUSTOMDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalCustomDomain"))
    val PORTALENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalEndpoint"))
    val PORTALSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalStatus"))
    val RENDERERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rendererType"))
    val SESSIONLOGGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionLoggerArn"))
    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))
    val USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAccessLoggingSettingsArn"))
    val USERSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userSettingsArn"))
    // Registration order fixes each descriptor's index, and the when branches below compare
    // against those indices, so every descriptor listed above needs both a field() call here and a
    // branch.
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

    // Reads the object the deserializer is at, looping until findNextFieldIndex returns null at
    // the object's end.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue receives the raw string, so how a value outside the enum is handled is
                // decided by fromValue, not by this loop.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = AuthenticationType.fromValue(deserializeString())
                BROWSERSETTINGSARN_DESCRIPTOR.index -> builder.browserSettingsArn = deserializeString()
                BROWSERTYPE_DESCRIPTOR.index -> builder.browserType = BrowserType.fromValue(deserializeString())
                // A JSON number such as 90.5 becomes the instant 90.5 seconds after the Unix
                // epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATAPROTECTIONSETTINGSARN_DESCRIPTOR.index -> builder.dataProtectionSettingsArn = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = InstanceType.fromValue(deserializeString())
                IPACCESSSETTINGSARN_DESCRIPTOR.index -> builder.ipAccessSettingsArn = deserializeString()
                // This is the only numeric member; it is read as an Int, so a JSON 5 sets
                // maxConcurrentSessions to 5.
                MAXCONCURRENTSESSIONS_DESCRIPTOR.index -> builder.maxConcurrentSessions = deserializeInt()
                NETWORKSETTINGSARN_DESCRIPTOR.index -> builder.networkSettingsArn = deserializeString()
                PORTALARN_DESCRIPTOR.index -> builder.portalArn = deserializeString()
                PORTALCUSTOMDOMAIN_DESCRIPTOR.index -> builder.portalCustomDomain = deserializeString()
                PORTALENDPOINT_DESCRIPTOR.index -> builder.portalEndpoint = deserializeString()
                PORTALSTATUS_DESCRIPTOR.index -> builder.portalStatus = PortalStatus.fromValue(deserializeString())
                RENDERERTYPE_DESCRIPTOR.index -> builder.rendererType = RendererType.fromValue(deserializeString())
                SESSIONLOGGERARN_DESCRIPTOR.index -> builder.sessionLoggerArn = deserializeString()
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR.index -> builder.userAccessLoggingSettingsArn = deserializeString()
                USERSETTINGSARN_DESCRIPTOR.index -> builder.userSettingsArn = deserializeString()
                // A repeated key overwrites the earlier value, so the last occurrence of a key
                // decides the member's value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the whole object is consumed, so it sees every member the JSON supplied;
    // members absent from the JSON are still unset at this point.
    builder.correctErrors()
    return builder.build()
}
