// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.serde

/** A value that writes itself to a [Serializer]. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    /**
     * Only these value types are written here; the library's StructSerializer also writes
     * booleans, longs, doubles and timestamps.
     */
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)

    /** A blob, written base64. */
    public fun field(descriptor: SdkFieldDescriptor, value: ByteArray)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
    public fun serializeByteArray(value: ByteArray)
}

public interface MapSerializer {
    public fun entry(key: String, value: String)
    public fun entry(key: String, value: SdkSerializable)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes [value] as a nested document through [serializeFn]. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value.asSdkSerializable(serializeFn))
}

public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, this) }
