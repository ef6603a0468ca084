/*
 * Reads a trust store summary JSON object into a TrustStoreSummary, keeping only its
 * trustStoreArn, and finishes the builder with correctErrors and build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.TrustStoreSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a summary that keeps only trustStoreArn; every other key is skipped.
 */
internal fun deserializeTrustStoreSummaryDocument(deserializer: Deserializer): TrustStoreSummary {
    val builder = TrustStoreSummary.Builder()
    val TRUSTSTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustStoreArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUSTSTOREARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears more than once, the last value read wins.
                TRUSTSTOREARN_DESCRIPTOR.index -> builder.trustStoreArn = deserializeString()
                // A null index means the object's keys are used up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so any field the body left unset is still unset here.
    builder.correctErrors()
    return builder.build()
}
