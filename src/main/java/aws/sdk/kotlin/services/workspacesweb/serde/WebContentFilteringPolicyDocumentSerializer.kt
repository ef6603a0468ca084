/*
 * Writes a WebContentFilteringPolicy as a JSON object with up to three string arrays, in the order
 * allowedUrls, blockedCategories, blockedUrls. A null list leaves its key out entirely, while an
 * empty list is written as [].
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.WebContentFilteringPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeWebContentFilteringPolicyDocument(serializer: Serializer, input: WebContentFilteringPolicy) {
    val ALLOWEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedUrls"))
    val BLOCKEDCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blockedCategories"))
    val BLOCKEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blockedUrls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDURLS_DESCRIPTOR)
        field(BLOCKEDCATEGORIES_DESCRIPTOR)
        field(BLOCKEDURLS_DESCRIPTOR)
    }
    // For example, with only allowedUrls and blockedCategories set, the output is
    // {"allowedUrls":[...],"blockedCategories":[...]}, with no blockedUrls key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.allowedUrls != null) {
            listField(ALLOWEDURLS_DESCRIPTOR) {
                for (el0 in input.allowedUrls) serializeString(el0)
            }
        }
        if (input.blockedCategories != null) {
            listField(BLOCKEDCATEGORIES_DESCRIPTOR) {
                // Categories are written as their string value, so Category.fromValue("Gambling")
                // goes out as "Gambling".
                for (el0 in input.blockedCategories) serializeString(el0.value)
            }
        }
        if (input.blockedUrls != null) {
            listField(BLOCKEDURLS_DESCRIPTOR) {
                for (el0 in input.blockedUrls) serializeString(el0)
            }
        }
    }
}
