package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op mutation applied when copying a request
public object DeleteUserAccessLoggingSettingsRequestCopyClosure : (DeleteUserAccessLoggingSettingsRequest.Builder) -> Unit {
    /**
     * Makes no changes to the builder, so the copy equals the original request.
     */
    override fun invoke(builder: DeleteUserAccessLoggingSettingsRequest.Builder) {
    }
}
