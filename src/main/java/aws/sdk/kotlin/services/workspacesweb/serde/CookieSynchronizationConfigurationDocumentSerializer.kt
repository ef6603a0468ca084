package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CookieSynchronizationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The configuration has no member (see its class), so it is written as an empty object.
 */
internal fun serializeCookieSynchronizationConfigurationDocument(serializer: Serializer, input: CookieSynchronizationConfiguration) {
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {}
}
