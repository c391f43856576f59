package unnamed;

/**
 * Argument checks of the collection builders and of the script's functions (RequireFunction).
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void requireArgCount(String name, int count, java.util.List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " takes " + count + " arguments, found " + args.size());
        }
    }

    /** Fails with the message, its %s filled with the value, when the expression is false. */
    public static void check(boolean expression, String template, Object value) {
        com.google.common.base.Preconditions.checkArgument(expression, template, value);
    }
}
