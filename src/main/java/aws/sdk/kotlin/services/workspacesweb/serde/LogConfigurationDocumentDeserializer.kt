/*
 * Reads a LogConfiguration structure from the Deserializer into a builder. It hands the nested s3
 * field to deserializeS3LogConfigurationDocument and skips any other field.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLogConfigurationDocument(deserializer: Deserializer): LogConfiguration {
    val builder = LogConfiguration.Builder()
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Fields can arrive in any order, so the loop keeps asking for the next known field index
        // until none remain.
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3LogConfigurationDocument(deserializer)
                // A null index means the structure has no more fields and ends the loop. Unknown
                // fields fall to skipValue, which consumes their values so reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
