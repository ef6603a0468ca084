/*
 * Reads one JSON object into an InlineRedactionPattern. Its customPattern and redactionPlaceHolder
 * members are delegated to their own document deserializers, and other keys are skipped.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.InlineRedactionPattern
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInlineRedactionPatternDocument(deserializer: Deserializer): InlineRedactionPattern {
    val builder = InlineRedactionPattern.Builder()
    val CUSTOMPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customPattern"))
    val REDACTIONPLACEHOLDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redactionPlaceHolder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPATTERN_DESCRIPTOR)
        field(REDACTIONPLACEHOLDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializers get the same deserializer, so they read the object
                // found under the current key.
                CUSTOMPATTERN_DESCRIPTOR.index -> builder.customPattern = deserializeCustomPatternDocument(deserializer)
                REDACTIONPLACEHOLDER_DESCRIPTOR.index -> builder.redactionPlaceHolder = deserializeRedactionPlaceHolderDocument(deserializer)
                // findNextFieldIndex returns null once the object has no more keys, which breaks
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, including when neither key was present or a key repeated
    // and overwrote the earlier value.
    builder.correctErrors()
    return builder.build()
}
