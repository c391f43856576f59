/*
 * Adds nothing to PreferenceBase; it only passes the given store to it.
 */
package unnamed;

public final class PrefsWrapper extends PreferenceBase {
    public PrefsWrapper(PreferenceStore preferenceStore) {
        super(preferenceStore);
    }
}
