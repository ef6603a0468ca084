/*
 * Writes a CustomPattern as a JSON object into a serializer owned by the caller. patternName and
 * patternRegex are always written, while patternDescription and keywordRegex are written only when
 * set.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CustomPattern
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCustomPatternDocument(serializer: Serializer, input: CustomPattern) {
    // The object descriptor is rebuilt on each call from the file-private field descriptors below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORDREGEX_DESCRIPTOR)
        field(PATTERNDESCRIPTION_DESCRIPTOR)
        field(PATTERNNAME_DESCRIPTOR)
        field(PATTERNREGEX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in this order, not the descriptor order, and a JSON object does not
        // depend on key order.
        field(PATTERNNAME_DESCRIPTOR, input.patternName)
        field(PATTERNREGEX_DESCRIPTOR, input.patternRegex)
        // A null description is left out entirely rather than written as a JSON null.
        if (input.patternDescription != null) {
            field(PATTERNDESCRIPTION_DESCRIPTOR, input.patternDescription)
        }
        if (input.keywordRegex != null) {
            field(KEYWORDREGEX_DESCRIPTOR, input.keywordRegex)
        }
    }
}

private val KEYWORDREGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keywordRegex"))

private val PATTERNDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternDescription"))

private val PATTERNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternName"))

private val PATTERNREGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternRegex"))
