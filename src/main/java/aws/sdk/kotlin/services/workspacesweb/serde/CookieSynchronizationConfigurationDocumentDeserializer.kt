/*
 * Reads a cookie synchronization configuration. The allowlist and blocklist keys are each read as
 * a list of cookie specifications, through a shared list reader that delegates each element to
 * deserializeCookieSpecificationDocument.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CookieSpecification
import aws.sdk.kotlin.services.workspacesweb.model.CookieSynchronizationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads both lists; unknown keys are skipped and null list elements dropped. An answer without its allowlist
 * reads as an empty one.
 */
internal fun deserializeCookieSynchronizationConfigurationDocument(deserializer: Deserializer): CookieSynchronizationConfiguration {
    val builder = CookieSynchronizationConfiguration.Builder()
    val ALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowlist"))
    val BLOCKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blocklist"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWLIST_DESCRIPTOR)
        field(BLOCKLIST_DESCRIPTOR)
    }
    // One lambda serves both keys, and only the descriptor differs. Each call returns a new
    // mutable list, so the two builder properties never share a list.
    val readList: (SdkFieldDescriptor) -> List<CookieSpecification> = { descriptor ->
        deserializer.deserializeList(descriptor) {
            val col0 = mutableListOf<CookieSpecification>()
            while (hasNextElement()) {
                // nextHasValue tells a real element from a JSON null. The null is consumed with
                // deserializeNull so that reading can continue, so [a, null, b] becomes a
                // two-element list.
                if (nextHasValue()) col0.add(deserializeCookieSpecificationDocument(deserializer)) else deserializeNull()
            }
            col0
        }
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key that is absent leaves its builder property unset; only a key that is
                // present is read through readList.
                ALLOWLIST_DESCRIPTOR.index -> builder.allowlist = readList(ALLOWLIST_DESCRIPTOR)
                BLOCKLIST_DESCRIPTOR.index -> builder.blocklist = readList(BLOCKLIST_DESCRIPTOR)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
