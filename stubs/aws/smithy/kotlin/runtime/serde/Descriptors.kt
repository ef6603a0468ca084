// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.serde

/** The kind of value a field holds. */
public sealed class SerialKind {
    /**
     * These are the only kinds here; the library also has Boolean, Long, Double and others.
     */
    public object String : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
    public object Struct : SerialKind()
    public object Integer : SerialKind()
    public object Timestamp : SerialKind()
    public object Enum : SerialKind()
    public object Blob : SerialKind()
}

/** Something a format knows of a field, such as its name in that format. */
public interface FieldTrait

/** One member of a structure. Its [index] is set when an [SdkObjectDescriptor] registers it. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = -1
        internal set
}

/** A structure: its fields, indexed in the order they were registered. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class DslBuilder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)

        public operator fun invoke(block: DslBuilder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

/** A value could not be read. */
public class DeserializationException(message: kotlin.String) : RuntimeException(message)

/** A value could not be written. */
public class SerializationException(message: kotlin.String) : RuntimeException(message)
