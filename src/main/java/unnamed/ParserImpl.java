package unnamed;

/**
 * protobuf-lite's parser that parses into new instances of a message's default instance, for the
 * messages on GeneratedMessage (DefaultParser's, under the name these messages give it).
 */
public final class ParserImpl extends DefaultParser implements MessageParser {
    public ParserImpl(GeneratedMessage defaultInstance) {
        super(GeneratedMessage.parserFor(defaultInstance));
    }
}
