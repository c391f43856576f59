package unnamed;

public abstract class ThemeDefaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThemeStyle style = ThemeStyle.FIRST;
        ThemeSpec spec = new ThemeSpec(954879418, false, style);

        ThemeSpec spec2 = new ThemeSpec(1918065384, false, ThemeStyle.SECOND);
    }
}
