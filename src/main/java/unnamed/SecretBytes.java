package unnamed;

/**
 * The AES-CMAC primitive of the crypto library the tree carries over its own key bytes, which
 * PurchaseUi.createAesCmac gives where the platform has no AESCMAC: it keeps the key, as built.
 */
public final class SecretBytes {
    public final byte[] key;

    public SecretBytes(byte[] key) {
        this.key = key;
    }
}
