// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Turns an operation's input into an HTTP request. */
public interface HttpSerializer<T> {
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

/** Turns an HTTP call, and its body read whole, into an operation's output. */
public interface HttpDeserializer<T> {
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
