/*
 * Reads one CustomPattern object from a JSON deserializer positioned at it, for callers that parse
 * larger documents. The four descriptors set the expected keys, and their order in OBJ_DESCRIPTOR
 * sets the indexes the loop compares against.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CustomPattern
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomPatternDocument(deserializer: Deserializer): CustomPattern {
    val builder = CustomPattern.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may arrive in any order. Unknown keys are skipped and null ends the object, so
            // a missing key leaves its builder property unset.
            when (findNextFieldIndex()) {
                KEYWORDREGEX_DESCRIPTOR.index -> builder.keywordRegex = deserializeString()
                PATTERNDESCRIPTION_DESCRIPTOR.index -> builder.patternDescription = deserializeString()
                PATTERNNAME_DESCRIPTOR.index -> builder.patternName = deserializeString()
                PATTERNREGEX_DESCRIPTOR.index -> builder.patternRegex = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all keys are read and before build, so it sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}

private val KEYWORDREGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keywordRegex"))

private val PATTERNDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternDescription"))

private val PATTERNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternName"))

private val PATTERNREGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternRegex"))

/**
 * These descriptors are private to the file, so the same names in other files of this package do
 * not clash.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(KEYWORDREGEX_DESCRIPTOR)
    field(PATTERNDESCRIPTION_DESCRIPTOR)
    field(PATTERNNAME_DESCRIPTOR)
    field(PATTERNREGEX_DESCRIPTOR)
}
