/*
 * Writes an EventFilter union as a JSON object. It builds the same two field descriptors that
 * deserializeEventFilterDocument reads, so both sides use the keys all and include.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.EventFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * SdkUnknown throws SerializationException, so a filter that was read from an unrecognized key
 * cannot be written back out.
 */
internal fun serializeEventFilterDocument(serializer: Serializer, input: EventFilter) {
    val ALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("all"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALL_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one member is written, the one matching the union variant; `all` holds an empty object.
        when (input) {
            is EventFilter.All -> field(ALL_DESCRIPTOR, SdkSerializable { it.serializeStruct(SdkObjectDescriptor.build {}) {} })
            is EventFilter.Include -> listField(INCLUDE_DESCRIPTOR) {
                // Each Event is written as its value string, in list order. An Include with no
                // events writes include as an empty array.
                for (el0 in input.value) serializeString(el0.value)
            }
            is EventFilter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
