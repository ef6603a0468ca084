// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The member's key in a JSON object. */
public class JsonSerialName(public val name: String) : FieldTrait

/**
 * Reads and writes JSON through Jackson: the deserializer is its own list and map iterator and
 * hands out field iterators that share its single read-ahead token, while the serializer is its
 * own struct, list and map writer and collects output in memory that toByteArray flushes and
 * returns.
 */
private val jsonFactory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalArgumentException("field has no JsonSerialName")

/** Reads a JSON document token by token. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = jsonFactory.createParser(payload)

    // A token read ahead and not yet consumed; the parser stands on it.
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken =
        peeked ?: (parser.nextToken() ?: throw DeserializationException("unexpected end of JSON")).also { peeked = it }

    private fun consume(): JsonToken = peek().also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = consume()
        if (found != token) throw DeserializationException("expected $token, found $found")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun deserializeString(): String {
        val token = consume()
        if (!token.isScalarValue || token == JsonToken.VALUE_NULL) throw DeserializationException("expected a string, found $token")
        return parser.text
    }

    override fun deserializeInt(): Int {
        val token = consume()
        if (token != JsonToken.VALUE_NUMBER_INT) throw DeserializationException("expected an integer, found $token")
        return parser.intValue
    }

    // The format argument is ignored, so only a JSON number of epoch seconds is read here, unlike
    // the runtime library's deserializer, which picks the parsing by format and also reads ISO
    // 8601 and RFC 5322 timestamps given as strings.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val token = consume()
        if (!token.isNumeric) throw DeserializationException("expected a timestamp in epoch seconds, found $token")
        val seconds = parser.decimalValue
        val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
        return Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
    }

    override fun deserializeByteArray(): ByteArray {
        val token = consume()
        if (token != JsonToken.VALUE_STRING) throw DeserializationException("expected a base64 string, found $token")
        return parser.binaryValue
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { consume(); false } else true

    override fun hasNextEntry(): Boolean = if (peek() == JsonToken.END_OBJECT) { consume(); false } else true

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {

        // A key whose value is null counts as absent.
        override fun findNextFieldIndex(): Int? {
            while (true) {
                when (val token = consume()) {
                    JsonToken.END_OBJECT -> return null
                    JsonToken.FIELD_NAME -> {
                        val name = parser.currentName()
                        if (peek() == JsonToken.VALUE_NULL) { consume(); continue }
                        return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: UNKNOWN_FIELD
                    }
                    else -> throw DeserializationException("expected a key or the end of an object, found $token")
                }
            }
        }

        override fun skipValue() {
            val token = consume()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
        }
    }

    private companion object {
        const val UNKNOWN_FIELD = -2
    }
}

/** Writes one JSON document. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray) {
        generator.writeBinaryField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    override fun serializeByteArray(value: ByteArray) {
        generator.writeBinary(value)
    }

    override fun entry(key: String, value: String) {
        generator.writeStringField(key, value)
    }

    override fun entry(key: String, value: SdkSerializable) {
        generator.writeFieldName(key)
        value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
