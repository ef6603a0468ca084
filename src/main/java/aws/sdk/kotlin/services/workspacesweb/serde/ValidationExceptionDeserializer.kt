/*
 * Turns the JSON body of a ValidationException error reply into a ValidationException. The
 * deserializer class makes a builder and passes a non-null payload to
 * deserializeValidationExceptionError. It then runs correctErrors and build in either case, so a
 * reply with no body still yields an exception, with its members unset. The reading function walks
 * the body's keys once, fills message and fieldList on the builder it was given, and skips any key
 * it does not know.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.ValidationException
import aws.sdk.kotlin.services.workspacesweb.model.ValidationExceptionField
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        if (payload != null)
            deserializeValidationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val FIELDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(FIELDLIST_DESCRIPTOR)
    }
    // Loops over the object's keys. findNextFieldIndex answers the index of the matching
    // descriptor, null once the object ends, and some other value for an unknown key, whose value
    // skipValue consumes so that the next key can be read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                FIELDLIST_DESCRIPTOR.index -> builder.fieldList = deserializer.deserializeList(FIELDLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ValidationExceptionField>()
                    // JSON null elements are consumed by deserializeNull and dropped, so an array
                    // [x, null, y] gives a two-element fieldList; each other element is read by
                    // deserializeValidationExceptionFieldDocument on the same deserializer.
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeValidationExceptionFieldDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
