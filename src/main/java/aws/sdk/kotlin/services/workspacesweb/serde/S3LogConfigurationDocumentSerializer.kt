/*
 * Writes an S3LogConfiguration as a JSON object with the same five keys its deserializer reads.
 * The descriptors are registered in an object descriptor, then serializeStruct emits fields in the
 * order of the calls below.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.S3LogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3LogConfigurationDocument(serializer: Serializer, input: S3LogConfiguration) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val BUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketOwner"))
    val FOLDERSTRUCTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("folderStructure"))
    val KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPrefix"))
    val LOGFILEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logFileFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(BUCKETOWNER_DESCRIPTOR)
        field(FOLDERSTRUCTURE_DESCRIPTOR)
        field(KEYPREFIX_DESCRIPTOR)
        field(LOGFILEFORMAT_DESCRIPTOR)
    }
    // bucket, folderStructure and logFileFormat are written on every call, while bucketOwner and
    // keyPrefix are left out when null rather than written as JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(BUCKET_DESCRIPTOR, input.bucket)
        input.bucketOwner?.let { field(BUCKETOWNER_DESCRIPTOR, it) }
        // An enum is written as its value string, which the deserializer passes to fromValue when
        // reading back.
        field(FOLDERSTRUCTURE_DESCRIPTOR, input.folderStructure.value)
        input.keyPrefix?.let { field(KEYPREFIX_DESCRIPTOR, it) }
        field(LOGFILEFORMAT_DESCRIPTOR, input.logFileFormat.value)
    }
}
