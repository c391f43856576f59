package unnamed;

/**
 * A theme shipped with the app: a style of its own resources.
 */
public final class PresetKeyboardTheme extends KeyboardTheme2 {
    public PresetKeyboardTheme(String name, int id, int styleResId) {
        super(name, id, styleResId);
    }

    @Override
    public final ThemeId getId() {
        return new ThemeTypeInfoA(id);
    }
}
