package unnamed;

/** A JSON read error at a path ("... at path $.x"), as ThrowHelper.throwPathError throws it. */
public final class PathException extends RuntimeException {
    public PathException(String message) {
        super(message);
    }
}
