package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op mutation applied when copying a request
public object DeleteTrustStoreRequestCopyClosure : (DeleteTrustStoreRequest.Builder) -> Unit {
    /**
     * Leaves the builder untouched, so a copy matches its source request.
     */
    override fun invoke(builder: DeleteTrustStoreRequest.Builder) {
    }
}
