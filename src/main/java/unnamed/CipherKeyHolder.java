package unnamed;

public final class CipherKeyHolder implements KeyHolder {
    public final KeyCipher cipher;
    public final ThemeDao keyStore;

    public CipherKeyHolder(final ThemeDao keyStore) {
        this.keyStore = keyStore;
        final KeyWrapper wrapper = new KeyWrapper();
        final EmptyPolicy policy = new EmptyPolicy();
        this.cipher = new KeyCipher(wrapper, policy);
    }
}
