/*
 * The default apply returns a copy of the given ThemeModeSpec whose last copy argument depends on
 * whether the implementer is a DarkThemeConfig or a LightThemeConfig. Any other implementer
 * reaches xh2.q() and returns null.
 */
package unnamed;

public interface ThemeConfigModifier extends ThemeSpecModifier {

    @Override
    public default ThemeModeSpec apply(ThemeModeSpec themeSpec) {
        themeSpec.getClass();
        if (this instanceof DarkThemeConfig) {
            return ThemeModeSpec.copy(themeSpec, null, null, null, null, null, null, null, false, null, false, null, false,
                    false, false, 24575);
        } else if (this instanceof LightThemeConfig) {
            return ThemeModeSpec.copy(themeSpec, null, null, null, null, null, null, null, false, null, false, null, false,
                    false, false, 16383);
        } else {
            xh2.q();
            return null;
        }
    }
}
