package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * protobuf-lite's GeneratedMessageLite under the tree's name, with its freeze open to the tree's
 * FieldSet code (ProtoMessage): markImmutable freezes the message through its schema. A message
 * may instead take its dynamic method by number (the method's ordinal plus one); a RawMessageInfo
 * it returns is handed to protobuf-lite's newMessageInfo.
 */
public abstract class GeneratedMessage extends GeneratedMessageLite {
    public final void markImmutable() {
        makeImmutable();
    }

    /** The dynamic method by number; a message overrides this one or protobuf-lite's. */
    public Object dynamicMethod(int method, GeneratedMessage message) {
        throw new UnsupportedOperationException("dynamicMethod");
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The numbered form takes no arguments: its messages answer 1 to the memoized-initialized
        // query, so nothing is set.
        Object result = dynamicMethod(method.ordinal() + 1, null);
        if (result instanceof RawMessageInfo) {
            RawMessageInfo info = (RawMessageInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    /** protobuf-lite's parser into new instances of the given default instance. */
    public static Parser parserFor(GeneratedMessage defaultInstance) {
        return new DefaultInstanceBasedParser(defaultInstance);
    }

    /** protobuf-lite's builder of a message, from its default instance. */
    public static class Builder extends GeneratedMessageLite.Builder {
        public Builder(GeneratedMessage defaultInstance) {
            super(defaultInstance);
        }
    }
}
