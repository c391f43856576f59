package unnamed;

/**
 * What a KeyboardLayoutSwitcher builds its keyboards for: the editor mode, the size and the keys
 * the settings add.
 */
public final class KeyboardParams {
    public int mode;
    public int keyboardWidth;
    public int keyboardHeight;
    public SubtypeInfo subtype;
    public boolean voiceKeyEnabled;
    public boolean languageSwitchKeyEnabled;
    public boolean multipleSubtypesEnabled;
    public boolean showNumberRow;
    public boolean showEmojiKey;
    public boolean splitLayout;
    public boolean neonCommonTheme;
}
