/*
 * Holds one page of a portal listing as an immutable value: a list of portal summaries plus a
 * token for the next page. Instances come only from Builder.build, reached through the companion
 * invoke or copy, and both apply a caller block to a Builder before building. copy starts from the
 * current field values, so it changes only what the block sets.
 */
package aws.sdk.kotlin.services.workspacesweb.model

import kotlin.PublishedApi

public class ListPortalsResponse private constructor(builder: Builder) {
    /**
     * The pagination token used to retrieve the next page of results for this operation.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * A list of retrieved portal summaries.
     */
    public val portals: List<aws.sdk.kotlin.services.workspacesweb.model.PortalSummary>? = builder.portals

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesweb.model.ListPortalsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPortalsResponse(")
        append("nextToken=$nextToken,")
        append("portals=$portals)")
    }

    override fun hashCode(): Int {
        // Hashing starts from nextToken and then folds in portals, in the same field order as
        // equals and toString, and a null field adds 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (portals?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPortalsResponse

        // Compares field by field, and portals uses List equality, so two lists with equal
        // elements in the same order match.
        if (nextToken != other.nextToken) return false
        if (portals != other.portals) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesweb.model.ListPortalsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The pagination token used to retrieve the next page of results for this operation.
         */
        public var nextToken: kotlin.String? = null
        /**
         * A list of retrieved portal summaries.
         */
        public var portals: List<aws.sdk.kotlin.services.workspacesweb.model.PortalSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesweb.model.ListPortalsResponse) : this() {
            this.nextToken = x.nextToken
            this.portals = x.portals
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesweb.model.ListPortalsResponse = ListPortalsResponse(this)

        // Returns this unchanged, so build sees the fields exactly as they were set.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
