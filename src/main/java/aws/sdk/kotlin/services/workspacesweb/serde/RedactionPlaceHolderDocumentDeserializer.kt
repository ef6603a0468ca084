/*
 * Reads a redaction placeholder object from a Deserializer into a RedactionPlaceHolder. It matches
 * two JSON keys through descriptors registered in one object descriptor and stores each value in a
 * builder, which is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.RedactionPlaceHolder
import aws.sdk.kotlin.services.workspacesweb.model.RedactionPlaceHolderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedactionPlaceHolderDocument(deserializer: Deserializer): RedactionPlaceHolder {
    val builder = RedactionPlaceHolder.Builder()
    val REDACTIONPLACEHOLDERTEXT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("redactionPlaceHolderText"),
    )

    val REDACTIONPLACEHOLDERTYPE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("redactionPlaceHolderType"),
    )

    // Both descriptors must be registered here, because the loop below matches on their indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REDACTIONPLACEHOLDERTEXT_DESCRIPTOR)
        field(REDACTIONPLACEHOLDERTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REDACTIONPLACEHOLDERTEXT_DESCRIPTOR.index -> builder.redactionPlaceHolderText = deserializeString()
                // The text is kept as the raw string, while the type string is converted through
                // fromValue.
                REDACTIONPLACEHOLDERTYPE_DESCRIPTOR.index -> builder.redactionPlaceHolderType = deserializeString().let { RedactionPlaceHolderType.fromValue(it) }
                // Null ends the object, and any other key has its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after parsing and before build.
    builder.correctErrors()
    return builder.build()
}
