package unnamed;

/**
 * A Kotlin string template: its parts joined.
 */
public final class StringFormatKt {
    private StringFormatKt() {
    }

    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A template's last part and its closing character appended to what the builder holds. */
    public static String formatClosing(StringBuilder builder, String part, char closing) {
        builder.append(part);
        builder.append(closing);
        return builder.toString();
    }
}
