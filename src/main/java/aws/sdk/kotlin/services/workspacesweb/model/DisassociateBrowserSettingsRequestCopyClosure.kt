package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op mutation applied when copying a request
public object DisassociateBrowserSettingsRequestCopyClosure : (DisassociateBrowserSettingsRequest.Builder) -> Unit {
    /**
     * Applies no changes, so a copied request matches its source.
     */
    override fun invoke(builder: DisassociateBrowserSettingsRequest.Builder) {
    }
}
