/*
 * Supplies built-in codecs keyed by class reference. Each standard type has one object that
 * forwards every call to kotlinx.serialization's own serializer. Instant gets a codec written here
 * that uses its ISO-8601 string form. The opt-ins unlock the unsigned-array, Uuid and kotlin.time
 * serializers that these objects delegate to.
 */
@file:OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class, ExperimentalTime::class)

package unnamed

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.*
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** SerializerRegistry2's map of built-in codecs by class reference; build() hands back the map. */
class CodecMapBuilder : LinkedHashMap<KClass<*>, KSerializer<*>>() {
    /**
     * Returns the same map rather than a copy, so later puts on the builder show in what build
     * returned.
     */
    fun build(): CodecMapBuilder = this
}

// SerializerRegistry2's built-in codecs: kotlinx.serialization's own serializers.
object StringCodec : KSerializer<String> by String.serializer()
object CharCodec : KSerializer<Char> by Char.serializer()
object CharArrayCodec : KSerializer<CharArray> by CharArraySerializer()
object DoubleCodec : KSerializer<Double> by Double.serializer()
object DoubleArrayCodec : KSerializer<DoubleArray> by DoubleArraySerializer()
object FloatCodec : KSerializer<Float> by Float.serializer()
object FloatArrayCodec : KSerializer<FloatArray> by FloatArraySerializer()
object LongCodec : KSerializer<Long> by Long.serializer()
object LongArrayCodec : KSerializer<LongArray> by LongArraySerializer()
object UnsignedLongCodec : KSerializer<ULong> by ULong.serializer()
object IntCodec : KSerializer<Int> by Int.serializer()
object IntArrayCodec : KSerializer<IntArray> by IntArraySerializer()
object UnsignedIntCodec : KSerializer<UInt> by UInt.serializer()
object ShortCodec : KSerializer<Short> by Short.serializer()
object ShortArrayCodec : KSerializer<ShortArray> by ShortArraySerializer()
object UnsignedShortCodec : KSerializer<UShort> by UShort.serializer()
object ByteCodec : KSerializer<Byte> by Byte.serializer()
object ByteArrayCodec : KSerializer<ByteArray> by ByteArraySerializer()
object UnsignedByteCodec : KSerializer<UByte> by UByte.serializer()
object BooleanCodec : KSerializer<Boolean> by Boolean.serializer()
object BooleanArrayCodec : KSerializer<BooleanArray> by BooleanArraySerializer()
object UnitCodec : KSerializer<Unit> by Unit.serializer()
object NothingCodec : KSerializer<Nothing> by NothingSerializer()
/**
 * Duration.serializer writes an ISO-8601 duration string, so 90 minutes goes out as PT1H30M.
 */
object DurationCodec : KSerializer<Duration> by Duration.serializer()
object UnsignedLongArrayCodec : KSerializer<ULongArray> by ULongArraySerializer()
object UnsignedIntArrayCodec : KSerializer<UIntArray> by UIntArraySerializer()
object UnsignedShortArrayCodec : KSerializer<UShortArray> by UShortArraySerializer()
object UnsignedByteArrayCodec : KSerializer<UByteArray> by UByteArraySerializer()
/**
 * Uuid.serializer writes the 36-character hex-and-dash string form.
 */
object UuidCodec : KSerializer<Uuid> by Uuid.serializer()

/** An instant as its ISO-8601 string. */
object InstantCodec : KSerializer<Instant> {
    // The serial name and STRING kind tell formats to treat an instant as a plain string field, so
    // JSON writes it quoted.
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.time.Instant", PrimitiveKind.STRING)

    // Instant.toString gives the ISO-8601 form in UTC, which is what Instant.parse reads back, so
    // a round trip keeps the instant.
    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

    // A string that is not ISO-8601 makes Instant.parse throw, so decoding fails rather than
    // yielding a default.
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
