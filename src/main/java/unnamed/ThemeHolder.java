package unnamed;

/**
 * Holds the keyboard's current theme: resolves a stored theme id into a KeyboardTheme, follows the
 * selected theme, and checks that an installed theme package is still there.
 */
public interface ThemeHolder {
    KeyboardTheme getCurrentTheme();

    void reload();

    KeyboardTheme2 getTheme(ThemeId themeId);

    void onThemeChange(ThemeId themeId);

    void invalidate();

    void initialize();

    /** The theme scope PreviewComposables kind 26 hands its slider section. */
    ThemeScope scope = new ThemeScope();
}
