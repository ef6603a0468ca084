package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op block for NetworkSettings.copy()
object NetworkSettingsCopyClosure : (NetworkSettings.Builder) -> Unit {
    /**
     * Applies no edits, so the copy matches the original NetworkSettings exactly.
     */
    override fun invoke(builder: NetworkSettings.Builder) { }
}
