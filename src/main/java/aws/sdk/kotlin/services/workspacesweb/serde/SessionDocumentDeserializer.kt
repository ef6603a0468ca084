/*
 * Reads one JSON session object into a Session model. Six descriptors, two of them timestamps and
 * one an enum, are registered in an object descriptor; the struct loop fills a Session.Builder key
 * by key, and correctErrors and build run after the object has been read to its end.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.Session
import aws.sdk.kotlin.services.workspacesweb.model.SessionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads a session object as deserializeSessionSummaryDocument reads a summary: timestamps in epoch
 * seconds, status through SessionStatus.fromValue, unknown keys skipped.
 */
internal fun deserializeSessionDocument(deserializer: Deserializer): Session {
    val builder = Session.Builder()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val PORTALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalArn"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    // Declared as SerialKind.Enum, yet its branch reads a plain string.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(PORTALARN_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // endTime and startTime are read separately, so nothing here checks that endTime
                // comes after startTime; a JSON value of 60 becomes one minute after the Unix
                // epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PORTALARN_DESCRIPTOR.index -> builder.portalArn = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = SessionStatus.fromValue(deserializeString())
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // Reaching the object's end exits the loop; keys absent from the JSON stay unset
                // on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once all keys are consumed, so it sees the complete set of members that were read.
    builder.correctErrors()
    return builder.build()
}
