/*
 * Reads a JSON object of S3 log settings into an S3LogConfiguration. Five descriptors are
 * registered; the struct loop assigns each matched key to the builder and skips the rest, and the
 * builder is corrected and built once the object ends. serializeS3LogConfigurationDocument writes
 * the same five keys, so the two must keep the same names.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.FolderStructure
import aws.sdk.kotlin.services.workspacesweb.model.LogFileFormat
import aws.sdk.kotlin.services.workspacesweb.model.S3LogConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3LogConfigurationDocument(deserializer: Deserializer): S3LogConfiguration {
    val builder = S3LogConfiguration.Builder()
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val BUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketOwner"))
    // folderStructure and logFileFormat are declared as enums, yet their branches read them as
    // strings and convert them with fromValue.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Assignments happen in the key order of the JSON, and a repeated key replaces the
            // earlier value.
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                BUCKETOWNER_DESCRIPTOR.index -> builder.bucketOwner = deserializeString()
                FOLDERSTRUCTURE_DESCRIPTOR.index -> builder.folderStructure = FolderStructure.fromValue(deserializeString())
                KEYPREFIX_DESCRIPTOR.index -> builder.keyPrefix = deserializeString()
                LOGFILEFORMAT_DESCRIPTOR.index -> builder.logFileFormat = LogFileFormat.fromValue(deserializeString())
                // findNextFieldIndex returns null at the object's end; without this break the loop
                // would not terminate.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A response that lacks a required member still builds: correctErrors fills in placeholders.
    builder.correctErrors()
    return builder.build()
}
