package unnamed;

public final class NullableSerializer implements ValueSerializer {
    public final ValueSerializer serializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(ValueSerializer serializer) {
        // A null serializer fails here with NullPointerException.
        serializer.getClass();
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object obj) {
        // null never reaches the wrapped serializer; encoder.m() handles it instead.
        if (obj != null) {
            encoder.p(this.serializer, obj);
        } else {
            encoder.m();
        }
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // When hasValue() is false, null is returned without consulting the wrapped serializer.
        return decoder.hasValue() ? decoder.decodeValue(this.serializer) : null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires this exact class, so subclasses never compare equal.
        if (obj == null || NullableSerializer.class != obj.getClass()) {
            return false;
        }
        NullableSerializer nullableSerializer = (NullableSerializer) obj;
        if (Preconditions.areEqual(this.serializer, nullableSerializer.serializer)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped serializer, matching what equals compares.
        return this.serializer.hashCode();
    }
}
