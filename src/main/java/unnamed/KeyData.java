package unnamed;

/**
 * The stores a preferences migration reads and writes: the keyboard's language subtypes and its
 * settings.
 */
public final class KeyData {
    public final LanguageSubtypeStore languageStore;
    public final SettingsHolder settings;

    public KeyData(LanguageSubtypeStore languageStore, SettingsHolder settings) {
        this.languageStore = languageStore;
        this.settings = settings;
    }
}
