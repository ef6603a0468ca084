/*
 * Writes a WallpaperImageInput union as a JSON object with a single member: "blob" for the Blob
 * variant, or "s3Uri" for the S3Uri variant. The SdkUnknown variant has no wire form, so it raises
 * SerializationException and nothing is written for it.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.WallpaperImageInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWallpaperImageInputDocument(serializer: Serializer, input: WallpaperImageInput) {
    
    val BLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("blob"))
    
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Uri"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOB_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the member for the input's variant is written. For example, an S3Uri input produces
        // an object that holds just "s3Uri" and no "blob" key.
        when (input) {
            is WallpaperImageInput.Blob -> field(BLOB_DESCRIPTOR, input.value)
            is WallpaperImageInput.S3Uri -> field(S3URI_DESCRIPTOR, input.value)
            is WallpaperImageInput.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
