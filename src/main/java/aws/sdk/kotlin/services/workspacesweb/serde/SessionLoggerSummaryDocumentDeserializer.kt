/*
 * Reads one SessionLoggerSummary JSON object into its builder, keeping only creationDate,
 * displayName, logConfiguration and sessionLoggerArn. The four descriptors share one object
 * descriptor, and deserializeStruct iterates the keys. Each matched index sets one builder
 * property. Any other key is skipped, including the map, list, key and filter fields that the
 * SessionLogger reader handles.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.SessionLoggerSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSessionLoggerSummaryDocument(deserializer: Deserializer): SessionLoggerSummary {
    val builder = SessionLoggerSummary.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val SESSIONLOGGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionLoggerArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(SESSIONLOGGERARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // This uses the same epoch-seconds reading as the SessionLogger reader, so both
                // types give the same instant for one input value.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                SESSIONLOGGERARN_DESCRIPTOR.index -> builder.sessionLoggerArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop so it sees every field that was read; keys missing from the input
    // leave their builder properties unset up to this point.
    builder.correctErrors()
    return builder.build()
}
