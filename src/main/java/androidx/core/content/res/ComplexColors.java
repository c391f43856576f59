package androidx.core.content.res;

/**
 * core's ComplexColorCompat of a plain colour (its factory is package-private; the app build's
 * copy made it directly).
 */
public final class ComplexColors {
    private ComplexColors() {
    }

    public static ComplexColorCompat of(int color) {
        return ComplexColorCompat.from(color);
    }
}
