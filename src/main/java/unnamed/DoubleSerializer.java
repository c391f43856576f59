/*
 * Serializes Kotlin doubles: serialize unboxes any Number to a double for the encoder, deserialize
 * reads one through decodeDouble, and both share a primitive descriptor named kotlin.Double.
 */
package unnamed;

public final class DoubleSerializer implements Serializer {
	public static final DoubleSerializer instance = new DoubleSerializer();
	public static final PrimitiveDescriptor DoubleDescriptor;

	@Override
	public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
		// Values that are not a Number throw ClassCastException.
		encoder.e(((Number) value).doubleValue());
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		return decoder.decodeDouble();
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return DoubleDescriptor;
	}

	static {
		PrimitiveKinds kind;
		kind = PrimitiveKinds.DOUBLE;
		DoubleDescriptor = new PrimitiveDescriptor("kotlin.Double", kind);
	}
}
