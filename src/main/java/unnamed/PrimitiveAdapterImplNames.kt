package unnamed

import java.security.GeneralSecurityException

/** A key type's adapter: its key format and primitive classes, and the primitive made from input. */
interface PrimitiveAdapter {
    fun getSupportedKeyFormats(): Class<*>

    fun getPrimitiveClass(): Class<*>

    @Throws(GeneralSecurityException::class)
    fun getPrimitive(codedInput: CodedInput, serializationRegistry: AnnotationRegistry, parserRegistry: ParserRegistry): Any
}

/** A key type's entry: its descriptor class, its key class and the creators of its primitives. */
class KeyTypeEntry(
    @JvmField val descriptorClass: Class<*>,
    @JvmField val keyClass: Class<*>,
    @JvmField val creators: PrimitiveCreators,
)

/** The descriptor class of a key type (only its class is used). */
class KeyDescriptor

/** A parsed key (only its class and casts are used). */
class KeyProto

/** The primitive a key makes. */
class KeyInstance

/** The creators of a key type's primitives. */
object PrimitiveCreators

/** Input read as byte blocks. */
interface CodedInput {
    fun readBytes(): ByteArray
}

/** The registered serializations, by key. */
class AnnotationRegistry(@JvmField val entries: Map<Any?, Any?>)

/** Parses a key from its bytes. */
interface ParserRegistry {
    @Throws(GeneralSecurityException::class)
    fun parseFrom(bytes: ByteArray): Any
}
