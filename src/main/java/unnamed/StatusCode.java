package unnamed;

/**
 * StatusMessage's status, a protobuf-lite enum. Its numbered constants are in no file; only
 * protobuf's UNRECOGNIZED, which stands for a number no constant has, is here.
 */
public enum StatusCode {
    UNRECOGNIZED(-1);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    // Placeholder: its body is in no file (no numbered constant is known, so none matches).
    public static StatusCode forNumber(int value) {
        return null;
    }
}
