package unnamed;

public interface MessageSchema
{
    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    com.google.protobuf.e newInstance();

    void parseInto(Object message, com.google.protobuf.d reader, ExtensionLookup extensionRegistryLite);

    void writeTo(Object message, OutputWriter writer);

    int getSerializedSize(com.google.protobuf.e message);

    int hashCode(com.google.protobuf.e message);

    boolean equalsMessage(com.google.protobuf.e message, com.google.protobuf.e other);
}
