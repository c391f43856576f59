/*
 * Holds a name string and an int, and moves them to and from streams through GeneratedMessage's
 * parse and write. Every path, whether building, parsing or answering dynamicMethod, starts from
 * the one shared default instance set up in the static block. Stream failures come out as
 * UncheckedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** The system-sound setting's message (SerializerType kind 2's): a name (v) and a number (u). */
public final class SystemSoundSetting extends GeneratedMessage {
    private static final SystemSoundSetting DEFAULT_INSTANCE;
    private String name_ = "";
    private int value_;

    public static GeneratedMessageBuilder s() {
        return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Parses against DEFAULT_INSTANCE and wraps IOException as unchecked, so callers declare
     * nothing.
     */
    public static SystemSoundSetting t(InputStream stream) {
        try {
            return (SystemSoundSetting) parseFrom(DEFAULT_INSTANCE, stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void v(String value) {
        this.name_ = value;
    }

    public final void u(int value) {
        this.value_ = value;
    }

    public final void c(OutputStream stream) {
        try {
            writeTo(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // Chosen by number: 1 gives byte 1, 2 null, 4 a fresh message, 5 a builder over the
        // default, 6 the default, 7 its parser, and any other number throws.
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // Placeholder: its value (the message info) is in no file.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new SystemSoundSetting();
            case 5:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return GeneratedMessage.parserFor(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs before s(), t() or dynamicMethod can read DEFAULT_INSTANCE.
        SystemSoundSetting instance = new SystemSoundSetting();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SystemSoundSetting.class, instance);
    }
}
