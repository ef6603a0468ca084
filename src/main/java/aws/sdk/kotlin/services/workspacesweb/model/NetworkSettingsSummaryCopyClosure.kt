package aws.sdk.kotlin.services.workspacesweb.model

// Default no-op block for NetworkSettingsSummary.copy()
object NetworkSettingsSummaryCopyClosure : (NetworkSettingsSummary.Builder) -> Unit {
    /**
     * Does nothing to the builder; the resulting copy equals its source summary.
     */
    override fun invoke(builder: NetworkSettingsSummary.Builder) { }
}
