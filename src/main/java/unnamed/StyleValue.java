package unnamed;

/**
 * One item of a theme document's style: its kind and its text (a resource name, a colour, a
 * dimension...).
 */
public final class StyleValue {
    public final StyleValueType type;
    public final String value;

    public StyleValue(StyleValueType type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "StyleValue(type=" + type + ", value=" + value + ")";
    }
}
