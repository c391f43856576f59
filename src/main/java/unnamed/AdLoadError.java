package unnamed;

/** A failed ad load: its error code. */
public final class AdLoadError {
    public final int code;

    public AdLoadError(int code) {
        this.code = code;
    }
}
