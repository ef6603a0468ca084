package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op block for ListUserSettingsRequest.copy()
object ListUserSettingsRequestCopyClosure : (ListUserSettingsRequest.Builder) -> Unit {
    /**
     * Changes nothing on the builder; every copied field keeps its original value.
     */
    override fun invoke(builder: ListUserSettingsRequest.Builder) { }
}
