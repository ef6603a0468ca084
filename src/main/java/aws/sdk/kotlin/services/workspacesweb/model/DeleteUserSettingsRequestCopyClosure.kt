package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op mutation applied when copying a request
public object DeleteUserSettingsRequestCopyClosure : (DeleteUserSettingsRequest.Builder) -> Unit {
    /**
     * A no-op, so copying yields a request equal to its source.
     */
    override fun invoke(builder: DeleteUserSettingsRequest.Builder) {
    }
}
