/*
 * Builds, once at class load, a fixed map from Kotlin class references to their serializers. It
 * covers strings, primitives and their arrays, unsigned types, Unit and Nothing. Types that may be
 * missing at runtime, such as Duration, the unsigned arrays, the UUID value and Instant, are added
 * in separate guarded blocks, so a missing class drops only its own entry. The finished map is
 * stored in a static field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.time.Instant;

public abstract class SerializerRegistry2 {
    public static final CodecMapBuilder serializers;

    static {
        CodecMapBuilder builder = new CodecMapBuilder();
        // One class-reference factory turns each Java class into its Kotlin class key, including
        // primitive class literals such as char.class.
        ClassRefs scope = ClassRefs.factory;

        builder.put(scope.classRef(String.class), StringCodec.INSTANCE);
        builder.put(scope.classRef(char.class), CharCodec.INSTANCE);
        builder.put(scope.classRef(char[].class), CharArrayCodec.INSTANCE);
        builder.put(scope.classRef(double.class), DoubleCodec.INSTANCE);
        builder.put(scope.classRef(double[].class), DoubleArrayCodec.INSTANCE);
        builder.put(scope.classRef(float.class), FloatCodec.INSTANCE);
        builder.put(scope.classRef(float[].class), FloatArrayCodec.INSTANCE);
        builder.put(scope.classRef(long.class), LongCodec.INSTANCE);
        builder.put(scope.classRef(long[].class), LongArrayCodec.INSTANCE);
        // Unsigned types get their own keys and codecs, apart from the signed primitives.
        builder.put(scope.classRef(kotlin.ULong.class), UnsignedLongCodec.INSTANCE);
        builder.put(scope.classRef(int.class), IntCodec.INSTANCE);
        builder.put(scope.classRef(int[].class), IntArrayCodec.INSTANCE);
        builder.put(scope.classRef(kotlin.UInt.class), UnsignedIntCodec.INSTANCE);
        builder.put(scope.classRef(short.class), ShortCodec.INSTANCE);
        builder.put(scope.classRef(short[].class), ShortArrayCodec.INSTANCE);
        builder.put(scope.classRef(kotlin.UShort.class), UnsignedShortCodec.INSTANCE);
        builder.put(scope.classRef(byte.class), ByteCodec.INSTANCE);
        builder.put(scope.classRef(byte[].class), ByteArrayCodec.INSTANCE);
        builder.put(scope.classRef(kotlin.UByte.class), UnsignedByteCodec.INSTANCE);
        builder.put(scope.classRef(boolean.class), BooleanCodec.INSTANCE);
        builder.put(scope.classRef(boolean[].class), BooleanArrayCodec.INSTANCE);
        builder.put(scope.classRef(Unit.class), UnitCodec.INSTANCE);
        // Void.class is the key for the Nothing codec.
        builder.put(scope.classRef(Void.class), NothingCodec.INSTANCE);

        // The false branch never runs; it lets the catch name ClassNotFoundException, a checked
        // exception Java would not allow to be caught when the body cannot throw it.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass key = scope.classRef(Duration.class);
            // Touching Duration.Companion forces its class to load here, so a missing class raises
            // NoClassDefFoundError, which the catch swallows, leaving the entry out.
            Duration.Companion value = Duration.Companion;
            builder.put(key, DurationCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Each unsigned array type has its own guard, so one that fails to load does not drop
            // the others.
            builder.put(ClassRefs.factory.classRef(kotlin.ULongArray.class), UnsignedLongArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassRefs.factory.classRef(kotlin.UIntArray.class), UnsignedIntArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassRefs.factory.classRef(kotlin.UShortArray.class), UnsignedShortArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassRefs.factory.classRef(kotlin.UByteArray.class), UnsignedByteArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassRefs.factory.classRef(UuidValue.class), UuidCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass key = ClassRefs.factory.classRef(Instant.class);
            // As with Duration, touching the companion makes a missing Instant class fail inside
            // this guard.
            Instant.Companion reference = Instant.Companion;
            builder.put(key, InstantCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        // Built after every guarded put, so the map holds exactly the entries whose classes
        // loaded.
        serializers = builder.build();
    }
}
