/*
 * Holds a set of branding texts as an immutable value. browserTabTitle and welcomeText must be
 * non-null, and the six other texts are optional. Every Builder member is nullable, and the
 * private constructor enforces the two required ones, so build() throws when either is still null.
 * Running correctErrors on a builder before build() fills those two with empty strings. equals,
 * hashCode and toString cover all eight members in declaration order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The texts of the portal in one locale; the browser tab title and the welcome text are required.
 */
public class LocalizedBrandingStrings private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message. So invoke { } without a
     * browserTabTitle fails here, before welcomeText is checked.
     */
    public val browserTabTitle: String = requireNotNull(builder.browserTabTitle) { "A non-null value must be provided for browserTabTitle" }
    public val contactButtonText: String? = builder.contactButtonText
    public val contactLink: String? = builder.contactLink
    public val loadingText: String? = builder.loadingText
    public val loginButtonText: String? = builder.loginButtonText
    public val loginDescription: String? = builder.loginDescription
    public val loginTitle: String? = builder.loginTitle
    public val welcomeText: String = requireNotNull(builder.welcomeText) { "A non-null value must be provided for welcomeText" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LocalizedBrandingStrings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LocalizedBrandingStrings(")
        append("browserTabTitle=$browserTabTitle,")
        append("contactButtonText=$contactButtonText,")
        append("contactLink=$contactLink,")
        append("loadingText=$loadingText,")
        append("loginButtonText=$loginButtonText,")
        append("loginDescription=$loginDescription,")
        append("loginTitle=$loginTitle,")
        append("welcomeText=$welcomeText")
        append(")")
    }

    override fun hashCode(): Int {
        // The two required members are non-null, so their hashes are taken directly. Only the six
        // optional members fall back to 0 when null.
        var result = browserTabTitle.hashCode()
        result = 31 * result + (contactButtonText?.hashCode() ?: 0)
        result = 31 * result + (contactLink?.hashCode() ?: 0)
        result = 31 * result + (loadingText?.hashCode() ?: 0)
        result = 31 * result + (loginButtonText?.hashCode() ?: 0)
        result = 31 * result + (loginDescription?.hashCode() ?: 0)
        result = 31 * result + (loginTitle?.hashCode() ?: 0)
        result = 31 * result + (welcomeText.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LocalizedBrandingStrings

        // String inequality compares content, so two instances with equal texts are equal even
        // when built separately.
        if (browserTabTitle != other.browserTabTitle) return false
        if (contactButtonText != other.contactButtonText) return false
        if (contactLink != other.contactLink) return false
        if (loadingText != other.loadingText) return false
        if (loginButtonText != other.loginButtonText) return false
        if (loginDescription != other.loginDescription) return false
        if (loginTitle != other.loginTitle) return false
        if (welcomeText != other.welcomeText) return false

        return true
    }

    /**
     * A copy of a valid instance starts with both required members set, so build() fails only if
     * the block sets one of them back to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LocalizedBrandingStrings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nullable so the DSL block can set members in any order. The non-null rule applies only
        // when build() runs.
        public var browserTabTitle: String? = null
        public var contactButtonText: String? = null
        public var contactLink: String? = null
        public var loadingText: String? = null
        public var loginButtonText: String? = null
        public var loginDescription: String? = null
        public var loginTitle: String? = null
        public var welcomeText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LocalizedBrandingStrings) : this() {
            this.browserTabTitle = x.browserTabTitle
            this.contactButtonText = x.contactButtonText
            this.contactLink = x.contactLink
            this.loadingText = x.loadingText
            this.loginButtonText = x.loginButtonText
            this.loginDescription = x.loginDescription
            this.loginTitle = x.loginTitle
            this.welcomeText = x.welcomeText
        }

        @PublishedApi
        internal fun build(): LocalizedBrandingStrings = LocalizedBrandingStrings(this)

        // Fills the required members a response left out, so that build() passes its checks.
        internal fun correctErrors(): Builder {
            // Only null members are replaced. A title or welcome text that is already set is kept
            // as it is.
            if (browserTabTitle == null) browserTabTitle = ""
            if (welcomeText == null) welcomeText = ""
            return this
        }
    }
}
