/*
 * Writes a LocalizedBrandingStrings value as one structure through the given Serializer, keying
 * each property by its JSON name. The field descriptors are built on each call and registered in
 * an object descriptor. The same descriptors are then reused inside serializeStruct, so every
 * field written matches one that was registered.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.LocalizedBrandingStrings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLocalizedBrandingStringsDocument(serializer: Serializer, input: LocalizedBrandingStrings) {
    val BROWSERTABTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("browserTabTitle"))
    val WELCOMETEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("welcomeText"))
    val LOGINTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loginTitle"))
    val LOGINDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loginDescription"))
    val LOGINBUTTONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loginButtonText"))
    val CONTACTLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactLink"))
    val CONTACTBUTTONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactButtonText"))
    val LOADINGTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadingText"))
    // The object descriptor registers the eight fields in alphabetical order. The order in which
    // values are emitted is set by the calls in the serializeStruct block below, not by this list.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(BROWSERTABTITLE_DESCRIPTOR)
        field(CONTACTBUTTONTEXT_DESCRIPTOR)
        field(CONTACTLINK_DESCRIPTOR)
        field(LOADINGTEXT_DESCRIPTOR)
        field(LOGINBUTTONTEXT_DESCRIPTOR)
        field(LOGINDESCRIPTION_DESCRIPTOR)
        field(LOGINTITLE_DESCRIPTOR)
        field(WELCOMETEXT_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        // browserTabTitle and welcomeText are written without a null check, so they are emitted on
        // every call, while the six that follow are optional.
        field(BROWSERTABTITLE_DESCRIPTOR, input.browserTabTitle)
        field(WELCOMETEXT_DESCRIPTOR, input.welcomeText)
        // Each optional property is written only when it is non-null. A null leaves its key out of
        // the output instead of writing a null value; for example, loginTitle = null yields no
        // loginTitle entry.
        input.loginTitle?.also { field(LOGINTITLE_DESCRIPTOR, it) }
        input.loginDescription?.also { field(LOGINDESCRIPTION_DESCRIPTOR, it) }
        input.loginButtonText?.also { field(LOGINBUTTONTEXT_DESCRIPTOR, it) }
        input.contactLink?.also { field(CONTACTLINK_DESCRIPTOR, it) }
        input.contactButtonText?.also { field(CONTACTBUTTONTEXT_DESCRIPTOR, it) }
        input.loadingText?.also { field(LOADINGTEXT_DESCRIPTOR, it) }
    }
}
