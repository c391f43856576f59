/*
 * Serializes an object with no fields as an empty structure using the descriptor of Unit, and
 * reads such a structure back as Unit. The descriptor is built lazily in PUBLICATION mode, so
 * concurrent first calls may each compute it but all end up seeing a single published value. Both
 * serialize and deserialize read the descriptor through descriptor().
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.UnitSerializer;
import kotlin.Unit;

public final class EmptyObjectSerializer implements KSerializer {
    public final Lazy descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> UnitSerializer.INSTANCE.getDescriptor());

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.beginStructure(descriptor()).endStructure(descriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = descriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // An empty structure must report end-of-elements (-1) straight away; any element index
        // means extra data and fails with "Unexpected index " followed by that index.
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor());
        if (decodeElementIndex != -1) {
            throw new SerializationException(Messages.withInt(decodeElementIndex, "Unexpected index "));
        }
        beginStructure.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor();
    }

    public final SerialDescriptor descriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }
}
