package unnamed;

public interface ThemeConfigModifier extends ThemeConfig {

    @Override
    public default ThemeSpec apply(ThemeSpec themeSpec) {
        themeSpec.getClass();
        if (this instanceof DarkThemeConfig) {
            return ThemeSpec.copy(themeSpec, null, null, null, null, null, null, null, false, null, false, null, false,
                    false, false, 24575);
        } else if (this instanceof LightThemeConfig) {
            return ThemeSpec.copy(themeSpec, null, null, null, null, null, null, null, false, null, false, null, false,
                    false, false, 16383);
        } else {
            xh2.q();
            return null;
        }
    }
}
