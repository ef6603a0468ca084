/*
 * A stateless singleton function that accepts the response builder and changes nothing on it.
 */
package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op block for ListUserAccessLoggingSettingsResponse.copy()
object ListUserAccessLoggingSettingsResponseCopyClosure : (ListUserAccessLoggingSettingsResponse.Builder) -> Unit {
    /**
     * The body is empty, so the builder keeps whatever values it already holds.
     */
    override fun invoke(builder: ListUserAccessLoggingSettingsResponse.Builder) { }
}
