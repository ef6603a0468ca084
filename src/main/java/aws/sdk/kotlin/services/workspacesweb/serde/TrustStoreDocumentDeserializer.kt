/*
 * Reads one trust store JSON object into a TrustStore through its builder, matching keys one at a
 * time until the object ends, then finishing with correctErrors and build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.TrustStore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds TrustStore from one JSON object. Unknown keys are skipped, and null list elements are
 * dropped.
 */
internal fun deserializeTrustStoreDocument(deserializer: Deserializer): TrustStore {
    val builder = TrustStore.Builder()
    val ASSOCIATEDPORTALARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associatedPortalArns"))
    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDPORTALARNS_DESCRIPTOR)
        field(TRUSTSTOREARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For ["a", null, "b"] the loop adds "a", consumes the null with deserializeNull
                // so the reader moves past it, and adds "b", giving [a, b]; an empty array gives
                // an empty list, not null.
                ASSOCIATEDPORTALARNS_DESCRIPTOR.index -> builder.associatedPortalArns = deserializer.deserializeList(ASSOCIATEDPORTALARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                // The loop ends only when the object has no more keys; until then each key is
                // handled once in the order it appears.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key has been read, so it sees the final state of the builder.
    builder.correctErrors()
    return builder.build()
}
