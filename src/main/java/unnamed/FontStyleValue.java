package unnamed;

/** compose-ui's FontStyle boxed as the compiled bodies pass it: 0 normal, 1 italic. */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
