package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's copy-on-write builder under the tree's name (MessageWrapper2, CommandWrapper):
 * prepareWrite copies the message before a setter changes it.
 */
public abstract class ScalarSetterBase extends GeneratedMessageLite.Builder {
    protected ScalarSetterBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    protected final void prepareWrite() {
        copyOnWrite();
    }
}
