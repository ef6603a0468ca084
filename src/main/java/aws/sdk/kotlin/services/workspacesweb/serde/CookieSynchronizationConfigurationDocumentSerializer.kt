/*
 * Writes a cookie synchronization configuration as a JSON object holding the allowlist and the
 * blocklist. Each list element is written through serializeCookieSpecificationDocument.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CookieSynchronizationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the allowlist always and the blocklist only when it is non-null.
 */
internal fun serializeCookieSynchronizationConfigurationDocument(serializer: Serializer, input: CookieSynchronizationConfiguration) {
    val ALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowlist"))
    val BLOCKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blocklist"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWLIST_DESCRIPTOR)
        field(BLOCKLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The allowlist is written even when empty, as "allowlist":[].
        listField(ALLOWLIST_DESCRIPTOR) {
            for (element in input.allowlist) {
                serializeSdkSerializable(element.asSdkSerializable(::serializeCookieSpecificationDocument))
            }
        }
        // A null blocklist omits the key, while an empty blocklist is still written as
        // "blocklist":[].
        input.blocklist?.let { input0 ->
            listField(BLOCKLIST_DESCRIPTOR) {
                for (element in input0) {
                    // Each element is wrapped by asSdkSerializable so that
                    // serializeCookieSpecificationDocument writes it as a nested object inside the
                    // list.
                    serializeSdkSerializable(element.asSdkSerializable(::serializeCookieSpecificationDocument))
                }
            }
        }
    }
}
