/*
 * Reads one JSON object into a Certificate, mapping six keys onto builder fields through
 * descriptors registered in one object descriptor. Text fields are copied as read, the body is
 * base64-decoded into bytes, and both validity times are parsed from epoch-second text into
 * Instants. Unknown keys are skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.workspacesweb.transform

import aws.sdk.kotlin.services.workspacesweb.model.Certificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.util.decodeBase64Bytes

internal fun deserializeCertificateDocument(deserializer: Deserializer): Certificate {
    val builder = Certificate.Builder()
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("body"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("issuer"))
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
                // The body arrives as base64 text and is stored as decoded bytes, so a body of
                // "AAEC" becomes the three bytes 0, 1 and 2.
                BODY_DESCRIPTOR.index -> builder.body = deserializeString().decodeBase64Bytes()
                ISSUER_DESCRIPTOR.index -> builder.issuer = deserializeString()
                // The timestamp is read as text and parsed as epoch seconds, so a value of 1.5
                // becomes an Instant one and a half seconds after the epoch.
                NOTVALIDAFTER_DESCRIPTOR.index -> builder.notValidAfter = Instant.fromEpochSeconds(deserializeString())
                NOTVALIDBEFORE_DESCRIPTOR.index -> builder.notValidBefore = Instant.fromEpochSeconds(deserializeString())
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                THUMBPRINT_DESCRIPTOR.index -> builder.thumbprint = deserializeString()
                // The end of the object stops the loop, and any field never seen stays unset on
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
