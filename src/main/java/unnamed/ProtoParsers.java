package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * The metadata messages' parser, by kind: kind 19 (the only kind a file names) reads a
 * QualifiedNameMessage from the stream.
 */
public final class ProtoParsers extends AbstractParser {
    public final byte kind;

    public ProtoParsers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new QualifiedNameMessage(input);
    }
}
