package unnamed;

/**
 * The colours of a DIY theme, one per spot the editor's guide points at (ItemRequest, in its
 * order): key text, key, pressed key, function key, pressed function key, function key text,
 * toolbar icon, selected toolbar icon, toolbar background, keyboard background (a
 * BackgroundStyle) and navigation bar. The theme files keep them as theme_key_color, the two
 * key background selectors, color_func_key_color, color_tab_icon_normal/_selected,
 * color_toolbar_background, the BackgroundKeyboardView style and color_navigation_color.
 */
public final class KeyboardColorScheme {
    public final int buttonText;
    public final int buttonNormal;
    public final int buttonPress;
    public final int funcNormal;
    public final int funcPress;
    public final int funcText;
    public final int toolbarIcon;
    public final int toolbarIconSelect;
    public final int toolbarBackground;
    public final BackgroundStyle style;
    public final int navigation;

    public KeyboardColorScheme(int buttonText, int buttonNormal, int buttonPress, int funcNormal, int funcPress, int funcText,
                               int toolbarIcon, int toolbarIconSelect, int toolbarBackground, BackgroundStyle style, int navigation) {
        this.buttonText = buttonText;
        this.buttonNormal = buttonNormal;
        this.buttonPress = buttonPress;
        this.funcNormal = funcNormal;
        this.funcPress = funcPress;
        this.funcText = funcText;
        this.toolbarIcon = toolbarIcon;
        this.toolbarIconSelect = toolbarIconSelect;
        this.toolbarBackground = toolbarBackground;
        this.style = style;
        this.navigation = navigation;
    }

    // Each set bit in mask keeps the source scheme's value for that field
    public static KeyboardColorScheme copy(KeyboardColorScheme scheme, int buttonText, int buttonNormal, int buttonPress, int funcNormal,
                                           int funcPress, int funcText, int toolbarIcon, int toolbarIconSelect, int toolbarBackground,
                                           BackgroundStyle style, int navigation, int mask) {
        return new KeyboardColorScheme(
                (mask & 1) != 0 ? scheme.buttonText : buttonText,
                (mask & 2) != 0 ? scheme.buttonNormal : buttonNormal,
                (mask & 4) != 0 ? scheme.buttonPress : buttonPress,
                (mask & 8) != 0 ? scheme.funcNormal : funcNormal,
                (mask & 16) != 0 ? scheme.funcPress : funcPress,
                (mask & 32) != 0 ? scheme.funcText : funcText,
                (mask & 64) != 0 ? scheme.toolbarIcon : toolbarIcon,
                (mask & 128) != 0 ? scheme.toolbarIconSelect : toolbarIconSelect,
                (mask & 256) != 0 ? scheme.toolbarBackground : toolbarBackground,
                (mask & 512) != 0 ? scheme.style : style,
                (mask & 1024) != 0 ? scheme.navigation : navigation);
    }
}
