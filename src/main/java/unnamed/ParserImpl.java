package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * protobuf-lite's parser that parses into new instances of a message's default instance (its
 * DefaultInstanceBasedParser, which only message classes reach).
 */
public final class ParserImpl extends AbstractParser implements MessageParser {
    private final Parser delegate;

    public ParserImpl(GeneratedMessage defaultInstance) {
        this.delegate = GeneratedMessage.parserFor(defaultInstance);
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return delegate.parsePartialFrom(input, registry);
    }
}
