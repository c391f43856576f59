package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

/**
 * A settings message of the proto DataStore (protobuf-lite) that ContinuationTask body 1 writes
 * from a PreferenceSnapshot: three switches and two counts. Its schema is not in the tree; the
 * fields are numbered in the order the body sets them.
 */
public final class SessionConfig extends GeneratedMessageLite<SessionConfig, SessionConfigBuilder> {
    private static final SessionConfig DEFAULT_INSTANCE;
    private static volatile Parser<SessionConfig> PARSER;
    private boolean firstEnabled_;
    private boolean secondEnabled_;
    private int firstCount_;
    private int secondCount_;
    private boolean thirdEnabled_;
    private boolean collectionsEnabled_;

    static {
        SessionConfig themeEffectConfig = new SessionConfig();
        DEFAULT_INSTANCE = themeEffectConfig;
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, themeEffectConfig);
    }

    public static SessionConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    // Answers the message-lite operation selected by the given method code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"firstEnabled_", "secondEnabled_", "firstCount_", "secondCount_", "thirdEnabled_", "collectionsEnabled_"};
                // Proto3: fields 1, 2, 5 and 6 bool, 3 and 4 int32 (6 is the switch
                // ViewModelSuspendLambda kind 0 sets).
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0004\u0004\u0004\u0005\u0007\u0006\u0007", objArr);
            case 3:
                return new SessionConfig();
            case 4:
                return new SessionConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SessionConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<SessionConfig> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final void setFirstEnabled(boolean value) {
        this.firstEnabled_ = value;
    }

    public final void setSecondEnabled(boolean value) {
        this.secondEnabled_ = value;
    }

    public final void setFirstCount(int value) {
        this.firstCount_ = value;
    }

    public final void setSecondCount(int value) {
        this.secondCount_ = value;
    }

    public final void setThirdEnabled(boolean value) {
        this.thirdEnabled_ = value;
    }

    public final void setCollectionsEnabled(boolean value) {
        this.collectionsEnabled_ = value;
    }
}
