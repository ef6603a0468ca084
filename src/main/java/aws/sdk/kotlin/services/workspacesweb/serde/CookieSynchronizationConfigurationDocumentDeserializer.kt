package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.CookieSynchronizationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The configuration has no member (see its class): every key of the object is skipped.
 */
internal fun deserializeCookieSynchronizationConfigurationDocument(deserializer: Deserializer): CookieSynchronizationConfiguration {
    val builder = CookieSynchronizationConfiguration.Builder()
    deserializer.deserializeStruct(SdkObjectDescriptor.build {}) {
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
