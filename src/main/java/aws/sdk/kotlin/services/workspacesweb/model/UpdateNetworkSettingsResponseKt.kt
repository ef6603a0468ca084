@file:JvmName("UpdateNetworkSettingsResponseKt")

package aws.sdk.kotlin.services.workspacesweb.model

/**
 * Companion of NetworkSettings, whose invoke builds a value from a DSL block.
 */
internal val awsSdkKotlinServicesWorkspaceswebModelNetworkSettingsDslBuilderRef: aws.sdk.kotlin.services.workspacesweb.model.NetworkSettings.Companion = aws.sdk.kotlin.services.workspacesweb.model.NetworkSettings
