package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * protobuf-lite's GeneratedMessageLite with its dynamic method taken by number (SettingsProto2's
 * performOperation): the number is the method's ordinal plus one.
 */
public abstract class GeneratedMessageBase extends GeneratedMessageLite {
    public abstract Object performOperation(int opcode);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return performOperation(method.ordinal() + 1);
    }

    /** Registers a message type's default instance with protobuf-lite. */
    public static void registerDefault(Class type, GeneratedMessageBase instance) {
        registerDefaultInstance(type, instance);
    }

    /** protobuf-lite's parser into new instances of the given default instance. */
    public static Parser parserFor(GeneratedMessageBase defaultInstance) {
        return new DefaultInstanceBasedParser(defaultInstance);
    }
}
