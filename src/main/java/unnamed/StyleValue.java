package unnamed;

/**
 * One item of a theme document's style: its kind and its text (a resource name, a colour, a
 * dimension...).
 */
public final class StyleValue {
    /** An empty string item: the style the effect settings start from. */
    public static final StyleValue DEFAULT = new StyleValue(StyleValueType.String, "");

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
