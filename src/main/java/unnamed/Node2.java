package unnamed;

/**
 * The style of a keyboard theme by its id, from the app's preset themes (KeyboardTheme2.ALL_THEMES);
 * an id no preset has gets the first preset's style.
 */
public final class Node2 {
    private Node2() {
    }

    public static int styleFor(int themeId) {
        for (KeyboardTheme2 theme : KeyboardTheme2.ALL_THEMES) {
            if (theme.id == themeId) {
                return theme.styleResId;
            }
        }
        return KeyboardTheme2.ALL_THEMES.get(0).styleResId;
    }
}
