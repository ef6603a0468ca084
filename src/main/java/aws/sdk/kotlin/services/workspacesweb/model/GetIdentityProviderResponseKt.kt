@file:JvmName("GetIdentityProviderResponseKt")

package aws.sdk.kotlin.services.workspacesweb.model

// Companion reference used by the nested builder DSL
internal val awsSdkKotlinServicesWorkspaceswebModelIdentityProviderDslBuilderRef: IdentityProvider.Companion = IdentityProvider
