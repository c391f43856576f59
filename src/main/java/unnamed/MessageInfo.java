package unnamed;

/** The value ProtoOptions' message info names after its field names. */
public final class MessageInfo {
    // Placeholder: its value is in no file.
    public static final Object INFO = null;
}
