package unnamed;

/**
 * protobuf-lite's schema registry (Protobuf.getInstance().schemaFor), which the library keeps to
 * itself: a message's schema freezes it, as GeneratedMessageLite.makeImmutable does.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public interface Schema {
        void makeImmutable(GeneratedMessage message);
    }

    private static final Schema MESSAGE_SCHEMA = GeneratedMessage::markImmutable;

    public Schema schemaFor(Class messageClass) {
        return MESSAGE_SCHEMA;
    }
}
