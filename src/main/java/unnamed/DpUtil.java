package unnamed;

/** Compose's Dp value calls on a raw float: equality and its "N.dp" text. */
public final class DpUtil {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
