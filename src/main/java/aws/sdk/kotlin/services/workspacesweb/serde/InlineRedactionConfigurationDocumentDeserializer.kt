/*
 * Reads one JSON object into an InlineRedactionConfiguration. Its inlineRedactionPatterns list is
 * filled by calling deserializeInlineRedactionPatternDocument on each element.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.InlineRedactionConfiguration
import aws.sdk.kotlin.services.workspacesweb.model.InlineRedactionPattern
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInlineRedactionConfigurationDocument(deserializer: Deserializer): InlineRedactionConfiguration {
    val builder = InlineRedactionConfiguration.Builder()
    val INLINEREDACTIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inlineRedactionPatterns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INLINEREDACTIONPATTERNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array yields an empty list, not null. A missing key leaves the builder
                // field unset, and a repeated key replaces the earlier list.
                INLINEREDACTIONPATTERNS_DESCRIPTOR.index -> builder.inlineRedactionPatterns = deserializer.deserializeList(INLINEREDACTIONPATTERNS_DESCRIPTOR) {
                    val col0 = ArrayList<InlineRedactionPattern>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped.
                        if (nextHasValue()) {
                            col0.add(deserializeInlineRedactionPatternDocument(deserializer))
                            // continue skips the deserializeNull call below, so that call runs
                            // only for an element that holds null.
                            continue
                        }
                        deserializeNull()
                    }
                    col0
                }
                // The loop ends when findNextFieldIndex reports no more keys, and any unknown key
                // is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after parsing and before build, whether or not the key
    // appeared.
    builder.correctErrors()
    return builder.build()
}
