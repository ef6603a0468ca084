package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op mutation applied when copying a request
public object DeletePortalRequestCopyClosure : (DeletePortalRequest.Builder) -> Unit {
    /**
     * Does nothing to the builder, so copying yields an equivalent request.
     */
    override fun invoke(builder: DeletePortalRequest.Builder) {
    }
}
