/*
 * Adapts a kotlinx.serialization KSerializer so that it also accepts null. Its descriptor is the
 * nullable form of the wrapped descriptor, and null values are encoded and decoded as null markers
 * without reaching the wrapped serializer. Two wrappers are equal when their wrapped serializers
 * are equal.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;
    public final SerialDescriptor descriptor;

    public NullableSerializer(KSerializer serializer) {
        // getClass() acts as a null check, so construction fails with NullPointerException on a
        // null serializer.
        serializer.getClass();
        this.serializer = serializer;
        // The nullable descriptor is built once here and returned by getDescriptor on every call.
        this.descriptor = SerialDescriptorsKt.getNullable(serializer.getDescriptor());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // null never reaches the wrapped serializer; encodeNull handles it instead.
        if (obj != null) {
            encoder.encodeSerializableValue(this.serializer, obj);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // When decodeNotNullMark() is false, null is returned without consulting the wrapped serializer.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.serializer) : null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NullableSerializer.class != obj.getClass()) {
            return false;
        }
        NullableSerializer nullableSerializer = (NullableSerializer) obj;
        // Equality rests only on the wrapped serializer, because the descriptor is derived from
        // it.
        if (Preconditions.areEqual(this.serializer, nullableSerializer.serializer)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the wrapped serializer alone, matching equals.
        return this.serializer.hashCode();
    }
}
