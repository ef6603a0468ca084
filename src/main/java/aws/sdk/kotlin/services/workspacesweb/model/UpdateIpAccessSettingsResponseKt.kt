@file:JvmName("UpdateIpAccessSettingsResponseKt")

package aws.sdk.kotlin.services.workspacesweb.model

/**
 * Companion of IpAccessSettings, whose invoke builds a value from a DSL block.
 */
internal val awsSdkKotlinServicesWorkspaceswebModelIpAccessSettingsDslBuilderRef: aws.sdk.kotlin.services.workspacesweb.model.IpAccessSettings.Companion = aws.sdk.kotlin.services.workspacesweb.model.IpAccessSettings
