/*
 * Reads an ImageMetadata from a deserializer into a builder, taking fileExtension as a string,
 * lastUploadTimestamp as an epoch-seconds instant and mimeType through MimeType.fromValue. Fields
 * that are not matched are skipped. The loop stops when findNextFieldIndex returns null, and
 * correctErrors() is applied before build().
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ImageMetadata
import aws.sdk.kotlin.services.workspacesweb.model.MimeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeImageMetadataDocument(deserializer: Deserializer): ImageMetadata {
    val builder = ImageMetadata.Builder()

    val FILEEXTENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileExtension"))
    val LASTUPLOADTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("lastUploadTimestamp")
    )
    // Although declared with SerialKind.Enum, this field is decoded below as a plain string and
    // mapped with MimeType.fromValue.
    val MIMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mimeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEEXTENSION_DESCRIPTOR)
        field(LASTUPLOADTIMESTAMP_DESCRIPTOR)
        field(MIMETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                FILEEXTENSION_DESCRIPTOR.index -> builder.fileExtension = deserializeString()
                // EPOCH_SECONDS means the value is read as a count of seconds since the Unix epoch
                // rather than as a formatted date string.
                LASTUPLOADTIMESTAMP_DESCRIPTOR.index -> builder.lastUploadTimestamp = deserializeInstant(
                    TimestampFormat.EPOCH_SECONDS
                )
                MIMETYPE_DESCRIPTOR.index -> builder.mimeType = MimeType.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
