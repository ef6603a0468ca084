// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a restJson1 error: the code from the X-Amzn-ErrorType header, else from the body's "code"
 * or "__type"; the message from the body's "message" or "Message". Throws where the body is not a
 * JSON object.
 */
public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    if (token == JsonToken.VALUE_STRING) fields.putIfAbsent(name, parser.text) else parser.skipChildren()
                }
                if (parser.currentToken() != JsonToken.END_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["code"] ?: fields["__type"]
        val message = fields["message"] ?: fields["Message"]
        return ErrorDetails(code?.let(::sanitizeErrorCode), message, headers["X-Amzn-RequestId"])
    }

    // "namespace#FooError:http://..." names the error FooError.
    private fun sanitizeErrorCode(code: String): String = code.substringBefore(':').substringAfterLast('#')
}
