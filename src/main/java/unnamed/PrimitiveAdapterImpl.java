/*
 * Adapter whose two class getters both report KeyProto.class, and whose getPrimitive turns
 * serialized input into a new KeyInstance.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveAdapterImpl implements PrimitiveAdapter {
    public static final PrimitiveAdapterImpl INSTANCE = new PrimitiveAdapterImpl();
    public static final KeyTypeEntry keyCreator = new KeyTypeEntry(KeyDescriptor.class, KeyProto.class, PrimitiveCreators.INSTANCE);

    @Override
    public final Class getSupportedKeyFormats() {
        return KeyProto.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return KeyProto.class;
    }

    @Override
    public final Object getPrimitive(CodedInput codedInput, AnnotationRegistry serializationRegistry, ParserRegistry parserRegistry) throws GeneralSecurityException {
        if (!serializationRegistry.entries.isEmpty()) {
            // getClass() throws NullPointerException if getImpl() returns null, so a non-empty
            // registry needs an implementation present.
            InstanceHolder.INSTANCE.getImpl().getClass();
        }
        // Reads two byte blocks in order. The first is parsed through parserRegistry; the second's
        // result is discarded, so that read only advances codedInput.
        KeyProto protoKey = (KeyProto) parserRegistry.parseFrom(codedInput.readBytes());
        codedInput.readBytes();
        return new KeyInstance();
    }
}
