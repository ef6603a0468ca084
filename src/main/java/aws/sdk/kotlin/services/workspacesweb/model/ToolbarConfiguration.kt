/*
 * Groups the toolbar settings: which toolbar items are hidden, the largest display resolution, the
 * toolbar type and the visual mode, each of them optional. Instances are made through a Builder
 * and not changed afterwards, either fresh via the companion invoke or seeded from an existing
 * instance via copy. Equality and hashing compare all four fields, and the hidden-items list is
 * compared element by element in order.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ToolbarConfiguration private constructor(builder: Builder) {
    /**
     * Keeps the builder's list reference as given; build does not copy it.
     */
    public val hiddenToolbarItems: List<ToolbarItem>? = builder.hiddenToolbarItems
    public val maxDisplayResolution: MaxDisplayResolution? = builder.maxDisplayResolution
    public val toolbarType: ToolbarType? = builder.toolbarType
    public val visualMode: VisualMode? = builder.visualMode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ToolbarConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ToolbarConfiguration(")
        append("hiddenToolbarItems=$hiddenToolbarItems,")
        append("maxDisplayResolution=$maxDisplayResolution,")
        append("toolbarType=$toolbarType,")
        append("visualMode=$visualMode")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty list and null differ here: an empty list hashes to 1 under the List contract,
        // while null contributes 0.
        var result = hiddenToolbarItems?.hashCode() ?: 0
        result = 31 * result + (maxDisplayResolution?.hashCode() ?: 0)
        result = 31 * result + (toolbarType?.hashCode() ?: 0)
        result = 31 * result + (visualMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToolbarConfiguration

        // Lists are equal only with the same items in the same order, so [Webcam, Microphone]
        // differs from [Microphone, Webcam].
        if (hiddenToolbarItems != other.hiddenToolbarItems) return false
        if (maxDisplayResolution != other.maxDisplayResolution) return false
        if (toolbarType != other.toolbarType) return false
        if (visualMode != other.visualMode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ToolbarConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hiddenToolbarItems: List<ToolbarItem>? = null
        public var maxDisplayResolution: MaxDisplayResolution? = null
        public var toolbarType: ToolbarType? = null
        public var visualMode: VisualMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ToolbarConfiguration) : this() {
            this.hiddenToolbarItems = x.hiddenToolbarItems
            this.maxDisplayResolution = x.maxDisplayResolution
            this.toolbarType = x.toolbarType
            this.visualMode = x.visualMode
        }

        @PublishedApi
        internal fun build(): ToolbarConfiguration = ToolbarConfiguration(this)

        // Returns the builder untouched, so unset settings stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
