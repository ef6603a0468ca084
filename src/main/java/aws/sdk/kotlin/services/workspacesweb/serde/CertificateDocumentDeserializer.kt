/*
 * Reads a JSON object into a Certificate through its Builder, matching each key to a descriptor
 * and decoding the value by its kind: bytes for body, strings for issuer, subject and thumbprint,
 * and instants for the two validity bounds. Unknown keys are skipped, and the loop ends when no
 * fields remain, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.Certificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCertificateDocument(deserializer: Deserializer): Certificate {
    val builder = Certificate.Builder()
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("body"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("issuer"))
    // Both validity bounds are declared as SerialKind.Timestamp, but the format they are read in
    // is chosen only at the deserializeInstant calls below.
    val NOTVALIDAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notValidAfter"))
    val NOTVALIDBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notValidBefore"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
    val THUMBPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thumbprint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(ISSUER_DESCRIPTOR)
        field(NOTVALIDAFTER_DESCRIPTOR)
        field(NOTVALIDBEFORE_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(THUMBPRINT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BODY_DESCRIPTOR.index -> builder.body = deserializeByteArray()
                ISSUER_DESCRIPTOR.index -> builder.issuer = deserializeString()
                // EPOCH_SECONDS treats the JSON number as seconds since the Unix epoch, so a value
                // of 90 is one and a half minutes after it.
                NOTVALIDAFTER_DESCRIPTOR.index -> builder.notValidAfter = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NOTVALIDBEFORE_DESCRIPTOR.index -> builder.notValidBefore = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                THUMBPRINT_DESCRIPTOR.index -> builder.thumbprint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
