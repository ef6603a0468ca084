/*
 * Builds the GET request for ListTagsForResource, putting the resource ARN into the path under
 * tags.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        
        // A missing ARN fails here with IllegalArgumentException, before the path is built.
        require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
        add(PercentEncoding.Path.encode("tags"))
            // The ARN is split on slashes and each piece is encoded separately, so its slashes
            // stay real path separators: a resource a/b yields /tags/a/b.
            input.resourceArn.split("/").forEach {
                add(PercentEncoding.SmithyLabel.encode(it))
            }
        }
        
        return builder
    }
}
