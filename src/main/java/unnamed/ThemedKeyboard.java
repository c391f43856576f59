package unnamed;

/**
 * A downloaded theme or an installed theme package, drawn through its resolver; known by the key
 * of its row (an installed package's, or a downloaded theme's) and the variant chosen in it.
 */
public final class ThemedKeyboard extends CustomKeyboardTheme {
    public ThemedKeyboard(int id, String name, int styleResId, int variant, ThemeResolver themeResolver) {
        super(id, name, styleResId, variant, themeResolver);
    }

    @Override
    public ThemeId getId() {
        return themeResolver instanceof ApkThemeCore ? new ThemeTypeInfoC(id, variant) : new ThemeTypeInfoB(id, variant);
    }
}
