/*
 * Immutable branding value with the same six members and input types as the create input, but
 * every member is optional and there are no requireNotNull checks. An empty block therefore builds
 * an instance with all members null. build passes the Builder's members to the private
 * constructor, and copy reuses a Builder filled from this instance. Null is both the default and a
 * value a block can set, so copy { logo = null } clears logo in the copy.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The branding members to change; those left null stay as they are.
 */
public class BrandingConfigurationUpdateInput private constructor(builder: Builder) {
    public val colorTheme: ColorTheme? = builder.colorTheme
    public val favicon: IconImageInput? = builder.favicon
    public val localizedStrings: Map<Locale, LocalizedBrandingStrings>? = builder.localizedStrings
    public val logo: IconImageInput? = builder.logo
    public val termsOfService: String? = builder.termsOfService
    public val wallpaper: WallpaperImageInput? = builder.wallpaper

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BrandingConfigurationUpdateInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BrandingConfigurationUpdateInput(")
        append("colorTheme=$colorTheme,")
        append("favicon=$favicon,")
        append("localizedStrings=$localizedStrings,")
        append("logo=$logo,")
        append("termsOfService=$termsOfService,")
        append("wallpaper=$wallpaper")
        append(")")
    }

    override fun hashCode(): Int {
        // An instance with every member null hashes to 0, and so does any instance whose non-null
        // members all hash to 0.
        var result = colorTheme?.hashCode() ?: 0
        result = 31 * result + (favicon?.hashCode() ?: 0)
        result = 31 * result + (localizedStrings?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (termsOfService?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class comparison means a BrandingConfigurationUpdateInput is never equal to a
        // BrandingConfigurationCreateInput holding the same values.
        if (other == null || this::class != other::class) return false

        other as BrandingConfigurationUpdateInput

        if (colorTheme != other.colorTheme) return false
        if (favicon != other.favicon) return false
        if (localizedStrings != other.localizedStrings) return false
        if (logo != other.logo) return false
        if (termsOfService != other.termsOfService) return false
        if (wallpaper != other.wallpaper) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BrandingConfigurationUpdateInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var colorTheme: ColorTheme? = null
        public var favicon: IconImageInput? = null
        // The map is stored as given; it is not copied when build runs.
        public var localizedStrings: Map<Locale, LocalizedBrandingStrings>? = null
        public var logo: IconImageInput? = null
        public var termsOfService: String? = null
        public var wallpaper: WallpaperImageInput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BrandingConfigurationUpdateInput) : this() {
            this.colorTheme = x.colorTheme
            this.favicon = x.favicon
            this.localizedStrings = x.localizedStrings
            this.logo = x.logo
            this.termsOfService = x.termsOfService
            this.wallpaper = x.wallpaper
        }

        @PublishedApi
        internal fun build(): BrandingConfigurationUpdateInput = BrandingConfigurationUpdateInput(this)

        // Returns this untouched. With no required members, there is nothing for build to reject.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
