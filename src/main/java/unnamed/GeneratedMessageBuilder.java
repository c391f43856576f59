package unnamed;

/**
 * protobuf-lite's message builder (SystemSoundSetting's and IdNameMessage's): c
 * copies the message on write, r is the message being built, a builds it.
 */
public final class GeneratedMessageBuilder extends GeneratedMessage.Builder {
    public GeneratedMessage r;

    public GeneratedMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
        this.r = (GeneratedMessage) instance;
    }

    public final void c() {
        copyOnWrite();
        this.r = (GeneratedMessage) instance;
    }

    public final Object a() {
        return build();
    }
}
