/*
 * Reads a user access logging settings summary JSON object, keeping the stream ARN and the
 * settings ARN and skipping every other key, then finishes the builder with correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.UserAccessLoggingSettingsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the object to read; the whole object is consumed before
 * this returns.
 */
internal fun deserializeUserAccessLoggingSettingsSummaryDocument(deserializer: Deserializer): UserAccessLoggingSettingsSummary {
    val builder = UserAccessLoggingSettingsSummary.Builder()
    val KINESISSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kinesisStreamArn"))
    val USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAccessLoggingSettingsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KINESISSTREAMARN_DESCRIPTOR)
        field(USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value.
                KINESISSTREAMARN_DESCRIPTOR.index -> builder.kinesisStreamArn = deserializeString()
                USERACCESSLOGGINGSETTINGSARN_DESCRIPTOR.index -> builder.userAccessLoggingSettingsArn = deserializeString()
                // A null index ends the loop once the object's keys are used up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after parsing, so fields the body left out are still unset here.
    builder.correctErrors()
    return builder.build()
}
