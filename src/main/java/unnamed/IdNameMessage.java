/*
 * A generated message holding two strings, id and name, each starting empty. A single default
 * instance is built in the static block and registered with GeneratedMessage. r starts a builder
 * from it, s parses a stream against it, and c writes this message out; s and c wrap IOException
 * in UncheckedIOException. dynamicMethod answers the runtime's requests by number.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** SerializerType's default message: an id and a shown name. */
public final class IdNameMessage extends GeneratedMessage {
    private static final IdNameMessage DEFAULT_INSTANCE;
    /**
     * Both fields start as empty strings rather than null until a setter runs.
     */
    private String id_ = "";
    private String name_ = "";

    public static GeneratedMessageBuilder r() {
        return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
    }

    public static IdNameMessage s(InputStream stream) {
        try {
            return (IdNameMessage) parseFrom(DEFAULT_INSTANCE, stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void setId(String value) {
        this.id_ = value;
    }

    public final void setName(String value) {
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
                return new IdNameMessage();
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
        // The default instance is set before it is registered, because r, s and requests 6 and 7
        // all hand it out.
        IdNameMessage instance = new IdNameMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(IdNameMessage.class, instance);
    }
}
