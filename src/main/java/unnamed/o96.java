package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** SerializerType's default message: an id (t) and a shown name (u). */
public final class o96 extends GeneratedMessage {
    private static final o96 DEFAULT_INSTANCE;
    private String id_ = "";
    private String name_ = "";

    public static GeneratedMessageBuilder r() {
        return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
    }

    public static o96 s(InputStream stream) {
        try {
            return (o96) parseFrom(DEFAULT_INSTANCE, stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void t(String value) {
        this.id_ = value;
    }

    public final void u(String value) {
        this.name_ = value;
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
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // Placeholder: its value (the message info) is in no file.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new o96();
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
        o96 instance = new o96();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(o96.class, instance);
    }
}
