/*
 * Writes a LogConfiguration as a structure whose only field is s3, handing the nested value to
 * serializeS3LogConfigurationDocument.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLogConfigurationDocument(serializer: Serializer, input: LogConfiguration) {
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        // s3 is written only when it is non-null, so a LogConfiguration with no s3 serializes as
        // an empty structure.
        input.s3?.also { field(S3_DESCRIPTOR, it, ::serializeS3LogConfigurationDocument) }
    }
}
