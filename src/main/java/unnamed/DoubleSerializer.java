/*
 * Serializes Kotlin doubles: serialize unboxes any Number to a double for the encoder, deserialize
 * reads one through decodeDouble, and both share a primitive descriptor named kotlin.Double.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {
	public static final DoubleSerializer instance = new DoubleSerializer();
	public static final SerialDescriptor DoubleDescriptor;

	@Override
	public final void serialize(Encoder encoder, Object value) {
		// Values that are not a Number throw ClassCastException.
		encoder.encodeDouble(((Number) value).doubleValue());
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		return decoder.decodeDouble();
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DoubleDescriptor;
	}

	static {
		PrimitiveKind.DOUBLE kind;
		kind = PrimitiveKind.DOUBLE.INSTANCE;
		DoubleDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.Double", kind);
	}
}
