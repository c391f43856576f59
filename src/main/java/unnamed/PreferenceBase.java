package unnamed;

/**
 * The base of a preferences helper bound to one store (PrefsWrapper adds nothing to it). Written
 * from its one caller: it keeps the store it is given.
 */
public class PreferenceBase {
    public final PreferenceStore preferenceStore;

    public PreferenceBase(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
