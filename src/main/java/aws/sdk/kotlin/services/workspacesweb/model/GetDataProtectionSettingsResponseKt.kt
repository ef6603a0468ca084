@file:JvmName("GetDataProtectionSettingsResponseKt")

package aws.sdk.kotlin.services.workspacesweb.model

// Companion reference used by the nested builder DSL
internal val awsSdkKotlinServicesWorkspaceswebModelDataProtectionSettingsDslBuilderRef: DataProtectionSettings.Companion = DataProtectionSettings
