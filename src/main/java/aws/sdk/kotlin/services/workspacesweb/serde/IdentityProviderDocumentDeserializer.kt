/*
 * Reads an IdentityProvider from a deserializer by walking the struct's fields, matching each one
 * to a descriptor by index and assigning the decoded value to a builder. The details field is
 * decoded as a nested string map, and the type string is converted through
 * IdentityProviderType.fromValue. Once the loop ends, builder.correctErrors() runs and then
 * build() produces the result.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.IdentityProvider
import aws.sdk.kotlin.services.workspacesweb.model.IdentityProviderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdentityProviderDocument(deserializer: Deserializer): IdentityProvider {
    val builder = IdentityProvider.Builder()

    val IDENTITYPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityProviderArn"))
    val IDENTITYPROVIDERDETAILS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Map,
        JsonSerialName("identityProviderDetails")
    )
    val IDENTITYPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityProviderName"))
    val IDENTITYPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityProviderType"))
    // Registration order gives each descriptor the index that findNextFieldIndex later reports, so
    // the when branches below must use these same instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYPROVIDERARN_DESCRIPTOR)
        field(IDENTITYPROVIDERDETAILS_DESCRIPTOR)
        field(IDENTITYPROVIDERNAME_DESCRIPTOR)
        field(IDENTITYPROVIDERTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                IDENTITYPROVIDERARN_DESCRIPTOR.index -> builder.identityProviderArn = deserializeString()
                // The map is read through the outer deserializer with the details descriptor, and
                // the finished map replaces any earlier value in the builder.
                IDENTITYPROVIDERDETAILS_DESCRIPTOR.index -> builder.identityProviderDetails =
                    deserializer.deserializeMap(IDENTITYPROVIDERDETAILS_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null value must still be consumed with deserializeNull to
                            // keep the reader in step; such entries are then dropped, so
                            // {"a":null,"b":"x"} yields a map holding only b=x.
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (value0 != null) {
                                col0[key0] = value0
                            }
                        }
                        col0
                    }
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
