package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op block for ListUserSettingsResponse.copy()
object ListUserSettingsResponseCopyClosure : (ListUserSettingsResponse.Builder) -> Unit {
    /**
     * Empty body means copy() reproduces the source response without any modification.
     */
    override fun invoke(builder: ListUserSettingsResponse.Builder) { }
}
