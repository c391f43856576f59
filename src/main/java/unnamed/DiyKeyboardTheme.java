package unnamed;

/**
 * A theme the user made (DIY), drawn through its resolver; known by the key of its row and the
 * variant chosen in it.
 */
public final class DiyKeyboardTheme extends CustomKeyboardTheme {
    public DiyKeyboardTheme(int id, String name, int styleResId, int variant, ThemeResolver themeResolver) {
        super(id, name, styleResId, variant, themeResolver);
    }

    @Override
    public ThemeId getId() {
        return new ThemeTypeInfoD(id, variant);
    }
}
