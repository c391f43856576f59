package unnamed

/** A binding of a source type to a target type through a converter (SerializerRegistry's entry). */
class TypeBinding(
    @JvmField val sourceType: Class<*>,
    @JvmField val targetType: Class<*>,
    @JvmField val converter: Converters,
)

/** The type SerializerRegistry binds from; no member of it is used. */
class SourceType

/** The type SerializerRegistry binds to; no member of it is used. */
class TargetType

/** The converter a TypeBinding uses; DEFAULT is the one SerializerRegistry names. */
class Converters private constructor() {
    companion object {
        @JvmField val DEFAULT = Converters()
    }
}
