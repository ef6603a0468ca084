/*
 * Reads one JSON object of branding text into a LocalizedBrandingStrings value. Eight string field
 * descriptors are registered in an object descriptor, the struct reader walks the object's keys,
 * and each matched key sets one builder property; after the walk the builder is corrected and
 * built. A key missing from the JSON leaves its property unset on the builder.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.LocalizedBrandingStrings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLocalizedBrandingStringsDocument(deserializer: Deserializer): LocalizedBrandingStrings {
    val builder = LocalizedBrandingStrings.Builder()
    val BROWSERTABTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserTabTitle"))
    val CONTACTBUTTONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactButtonText"))
    val CONTACTLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactLink"))
    val LOADINGTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadingText"))
    val LOGINBUTTONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loginButtonText"))
    val LOGINDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loginDescription"))
    val LOGINTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loginTitle"))
    val WELCOMETEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("welcomeText"))
    // Each descriptor gets the index it is matched by when it is registered here, so a new member
    // needs both a field() call and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROWSERTABTITLE_DESCRIPTOR)
        field(CONTACTBUTTONTEXT_DESCRIPTOR)
        field(CONTACTLINK_DESCRIPTOR)
        field(LOADINGTEXT_DESCRIPTOR)
        field(LOGINBUTTONTEXT_DESCRIPTOR)
        field(LOGINDESCRIPTION_DESCRIPTOR)
        field(LOGINTITLE_DESCRIPTOR)
        field(WELCOMETEXT_DESCRIPTOR)
    }

    // findNextFieldIndex moves to the next key and returns the matching descriptor's index, or
    // null once the object closes, which ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that appears twice is assigned twice, so the later value wins; an unknown key
            // goes to skipValue, which consumes its value so the next lookup starts at a key.
            when (findNextFieldIndex()) {
                BROWSERTABTITLE_DESCRIPTOR.index -> builder.browserTabTitle = deserializeString()
                CONTACTBUTTONTEXT_DESCRIPTOR.index -> builder.contactButtonText = deserializeString()
                CONTACTLINK_DESCRIPTOR.index -> builder.contactLink = deserializeString()
                LOADINGTEXT_DESCRIPTOR.index -> builder.loadingText = deserializeString()
                LOGINBUTTONTEXT_DESCRIPTOR.index -> builder.loginButtonText = deserializeString()
                LOGINDESCRIPTION_DESCRIPTOR.index -> builder.loginDescription = deserializeString()
                LOGINTITLE_DESCRIPTOR.index -> builder.loginTitle = deserializeString()
                WELCOMETEXT_DESCRIPTOR.index -> builder.welcomeText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop, so it sees every member the JSON supplied.
    builder.correctErrors()
    return builder.build()
}
