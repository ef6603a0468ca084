/*
 * Reads one certificate summary JSON object into a CertificateSummary. It matches up to five keys
 * by descriptor and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CertificateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Builds CertificateSummary from one JSON object, as deserializeCertificateDocument does without
 * the body. Unknown keys are skipped.
 */
internal fun deserializeCertificateSummaryDocument(deserializer: Deserializer): CertificateSummary {
    // The descriptors are rebuilt on every call. findNextFieldIndex returns a descriptor's index
    // when the current key matches that descriptor's JSON name.
    val builder = CertificateSummary.Builder()
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("issuer"))
    val NOTVALIDAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notValidAfter"))
    val NOTVALIDBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notValidBefore"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
    val THUMBPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thumbprint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISSUER_DESCRIPTOR)
        field(NOTVALIDAFTER_DESCRIPTOR)
        field(NOTVALIDBEFORE_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(THUMBPRINT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass handles one key. The loop stops when findNextFieldIndex returns null at
            // the end of the object.
            when (findNextFieldIndex()) {
                ISSUER_DESCRIPTOR.index -> builder.issuer = deserializeString()
                // Both validity bounds are read as epoch seconds, so a JSON value of 86400 becomes
                // the instant one day after the Unix epoch.
                NOTVALIDAFTER_DESCRIPTOR.index -> builder.notValidAfter = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NOTVALIDBEFORE_DESCRIPTOR.index -> builder.notValidBefore = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                THUMBPRINT_DESCRIPTOR.index -> builder.thumbprint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the object leave their properties null going into correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
