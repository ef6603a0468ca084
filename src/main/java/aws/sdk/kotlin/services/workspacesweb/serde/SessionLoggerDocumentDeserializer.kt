/*
 * Reads one SessionLogger JSON object into SessionLogger.Builder and builds it. Eight field
 * descriptors, each keyed by its JSON name, go into one object descriptor. deserializeStruct then
 * walks the object's keys, and the when block routes each matched index to a builder setter.
 * Strings, the timestamp, the string map and the string list are read inline. eventFilter and
 * logConfiguration are handed to their own document readers on the same deserializer. Keys with no
 * descriptor are skipped, and correctErrors runs only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.SessionLogger
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSessionLoggerDocument(deserializer: Deserializer): SessionLogger {
    val builder = SessionLogger.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key, and the key text must match the
    // wire name or the value falls to the skip branch.
    val ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalEncryptionContext"))
    val ASSOCIATEDPORTALARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedPortalArns"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val CUSTOMERMANAGEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerManagedKey"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val EVENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventFilter"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val SESSIONLOGGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionLoggerArn"))
    // A descriptor left out of this build is not known to the struct reader, so its when branch
    // would never be reached.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR)
        field(ASSOCIATEDPORTALARNS_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CUSTOMERMANAGEDKEY_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(EVENTFILTER_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(SESSIONLOGGERARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per key and findNextFieldIndex returns null at the end of the object;
        // a key that appears twice is assigned twice, so the later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR.index -> builder.additionalEncryptionContext = deserializer.deserializeMap(ADDITIONALENCRYPTIONCONTEXT_DESCRIPTOR) {
                    // Example: an input of a mapped to x and b mapped to null yields a map holding
                    // only a to x.
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // null entries are consumed and dropped
                        val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                ASSOCIATEDPORTALARNS_DESCRIPTOR.index -> builder.associatedPortalArns = deserializer.deserializeList(ASSOCIATEDPORTALARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The number is read as seconds since the epoch, so 12.5 becomes an instant 12.5
                // seconds past it.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMERMANAGEDKEY_DESCRIPTOR.index -> builder.customerManagedKey = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Nested structs get the same deserializer, so the nested reader consumes the
                // object at the current position before this loop asks for the next key.
                EVENTFILTER_DESCRIPTOR.index -> builder.eventFilter = deserializeEventFilterDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                SESSIONLOGGERARN_DESCRIPTOR.index -> builder.sessionLoggerArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
