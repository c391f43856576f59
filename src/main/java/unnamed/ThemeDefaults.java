/*
 * Holds DEFAULT_INDEX, which the static initializer sets to 0. The same initializer also builds
 * two ComposableLabel instances with fixed integer arguments, one for the FIRST theme style and
 * one for the SECOND.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThemeStyle style = ThemeStyle.FIRST;
        ComposableLabel spec = new ComposableLabel(954879418, false, style);

        ComposableLabel spec2 = new ComposableLabel(1918065384, false, ThemeStyle.SECOND);
    }
}
