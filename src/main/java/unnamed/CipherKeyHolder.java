/*
 * Keeps the given ThemeDao as keyStore and builds one KeyCipher from a new CipherKeyWrapper and a
 * new EmptyPolicy at construction.
 */
package unnamed;

public final class CipherKeyHolder implements CipherKeySource {
    public final KeyCipher cipher;
    public final ThemeDao keyStore;

    public CipherKeyHolder(final ThemeDao keyStore) {
        this.keyStore = keyStore;
        final CipherKeyWrapper wrapper = new CipherKeyWrapper();
        final EmptyPolicy policy = new EmptyPolicy();
        this.cipher = new KeyCipher(wrapper, policy);
    }
}
