/*
 * Writes a Tag as a JSON object with the keys Key and Value, the same names deserializeTagDocument
 * reads; serializeTagResourceOperationBody calls it for each list element.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTagDocument(serializer: Serializer, input: Tag) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Both members are passed straight to field with no null check, unlike the optional members in
    // the S3 serializer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(KEY_DESCRIPTOR, input.key)
        field(VALUE_DESCRIPTOR, input.value)
    }
}
