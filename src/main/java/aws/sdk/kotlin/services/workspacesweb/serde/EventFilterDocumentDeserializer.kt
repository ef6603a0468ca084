/*
 * Reads a JSON object into the EventFilter union. It walks the object's keys with the runtime's
 * field-index loop and keeps the variant for the most recent key matched.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.Event
import aws.sdk.kotlin.services.workspacesweb.model.EventFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the union: `all` (an empty object) or `include` (a list of events); any other key gives SdkUnknown.
 */
internal fun deserializeEventFilterDocument(deserializer: Deserializer): EventFilter {
    // Stays null until a key is read. Each key read overwrites it, so an object holding both all
    // and include ends with whichever came last.
    var value: EventFilter? = null
    val ALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("all"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALL_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value under all is skipped unread. Only the presence of the key picks the
                // All variant.
                ALL_DESCRIPTOR.index -> { skipValue(); value = EventFilter.All }
                // The list is read through the same deserializer and wrapped in Include. An empty
                // array gives Include with an empty list.
                INCLUDE_DESCRIPTOR.index -> value = EventFilter.Include(deserializer.deserializeList(INCLUDE_DESCRIPTOR) {
                    val col0 = mutableListOf<Event>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { Event.fromValue(deserializeString()) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                })
                // findNextFieldIndex returns null when the object has no more keys, which ends the
                // loop.
                null -> break@loop
                else -> { skipValue(); value = EventFilter.SdkUnknown }
            }
        }
    }
    // An empty object {} reaches here with value still null, so it throws instead of returning a
    // default variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: EventFilter")
}
