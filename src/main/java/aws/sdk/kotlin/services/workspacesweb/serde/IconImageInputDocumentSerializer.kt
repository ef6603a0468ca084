/*
 * Writes an IconImageInput union as a JSON struct holding one field, either blob or s3Uri, picked
 * by which variant the input is. Both field descriptors are built on each call and registered in
 * one object descriptor.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.IconImageInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIconImageInputDocument(serializer: Serializer, input: IconImageInput) {
    val BLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("blob"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOB_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each variant writes only its own key, so the other key is absent from the output; an
        // SdkUnknown input throws SerializationException.
        when (input) {
            is IconImageInput.Blob -> {
                field(BLOB_DESCRIPTOR, input.value)
            }
            is IconImageInput.S3Uri -> {
                field(S3URI_DESCRIPTOR, input.value)
            }
            is IconImageInput.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
