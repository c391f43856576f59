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
public class DefaultParser extends AbstractParser implements MessageParser2 {
    private final Parser delegate;

    public DefaultParser(GeneratedMessageBase defaultInstance) {
        this(GeneratedMessageBase.parserFor(defaultInstance));
    }

    /** A parser that hands each parse to the given one. */
    protected DefaultParser(Parser delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return delegate.parsePartialFrom(input, registry);
    }
}
