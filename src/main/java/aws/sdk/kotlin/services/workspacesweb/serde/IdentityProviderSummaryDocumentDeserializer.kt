/*
 * Reads an IdentityProviderSummary into a builder by looping over the struct's fields. It stores
 * arn and name as strings and converts the type string with IdentityProviderType.fromValue.
 * Unmatched fields are skipped, and the builder goes through correctErrors() before build().
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.IdentityProviderSummary
import aws.sdk.kotlin.services.workspacesweb.model.IdentityProviderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdentityProviderSummaryDocument(deserializer: Deserializer): IdentityProviderSummary {
    val builder = IdentityProviderSummary.Builder()

    val IDENTITYPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityProviderArn"))
    val IDENTITYPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityProviderName"))
    val IDENTITYPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityProviderType"))
    // Field order here fixes the indices matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYPROVIDERARN_DESCRIPTOR)
        field(IDENTITYPROVIDERNAME_DESCRIPTOR)
        field(IDENTITYPROVIDERTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns the index of the next recognised field, or null once the
            // struct is exhausted, which is the only exit from this loop; any other index falls to
            // skipValue, so extra keys in the input do not stop parsing.
            when (findNextFieldIndex()) {
                IDENTITYPROVIDERARN_DESCRIPTOR.index -> builder.identityProviderArn = deserializeString()
                IDENTITYPROVIDERNAME_DESCRIPTOR.index -> builder.identityProviderName = deserializeString()
                IDENTITYPROVIDERTYPE_DESCRIPTOR.index -> builder.identityProviderType =
                    IdentityProviderType.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
