package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op mutation applied when copying a request
public object DeleteNetworkSettingsRequestCopyClosure : (DeleteNetworkSettingsRequest.Builder) -> Unit {
    /**
     * Leaves the builder unchanged, so a copy made with this closure matches its source.
     */
    override fun invoke(builder: DeleteNetworkSettingsRequest.Builder) {
    }
}
