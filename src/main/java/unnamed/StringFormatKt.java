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
}
