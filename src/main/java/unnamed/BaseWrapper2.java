package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to protobuf-lite's builder. It only forwards the source to the superclass.
 */
public final class BaseWrapper2 extends GeneratedMessageLite.Builder {
    public BaseWrapper2(GeneratedMessageLite source) {
        super(source);
    }
}
