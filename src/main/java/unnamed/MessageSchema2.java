package unnamed;

public interface MessageSchema2 {
    void makeImmutable(Object obj);

    void parseInto(Object obj, CoroutineScope3 reader, ParseContext extensionRegistryLite, int length);
}
