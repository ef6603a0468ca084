@file:JvmName("UpdateSessionLoggerResponseKt")

package aws.sdk.kotlin.services.workspacesweb.model

/**
 * Reference to the `SessionLogger` companion, used by the `sessionLogger` DSL builder.
 */
@PublishedApi
internal val awsSdkKotlinServicesWorkspaceswebModelSessionLoggerDslBuilderRef: SessionLogger.Companion = SessionLogger.Companion
