package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationException;
import kotlin.Unit;

public final class EmptyObjectSerializer implements ObjectSerializer {
    /**
     * PUBLICATION mode may run the initializer more than once under contention, but every caller
     * sees the same published descriptor.
     */
    public final Lazy descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer(this, (byte) 24));

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object obj) {
        encoder.a(descriptor()).t(descriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = descriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor());
        // The structure has no elements, so any index other than -1 (end of structure) is
        // rejected.
        if (decodeElementIndex != -1) {
            throw new SerializationException(Messages.format(decodeElementIndex, "Unexpected index "));
        }
        beginStructure.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor descriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }
}
