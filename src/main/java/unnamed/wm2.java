package unnamed;

/**
 * protobuf-lite's message builder under the app build's shortened names (SystemSoundSetting's and o96's): c
 * copies the message on write, r is the message being built, a builds it.
 */
public final class wm2 extends GeneratedMessage.Builder {
    public GeneratedMessage r;

    public wm2(GeneratedMessage defaultInstance) {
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
