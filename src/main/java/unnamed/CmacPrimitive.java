package unnamed;

/**
 * The AES-CMAC primitive of the crypto library the tree carries on the platform's AESCMAC
 * (PurchaseUi.createAesCmac): the key bytes, and the platform key and provider.
 */
public final class CmacPrimitive {
    public final SecretBytes secretBytes;
    public final CmacParams params;

    public CmacPrimitive(SecretBytes secretBytes, CmacParams params) {
        this.secretBytes = secretBytes;
        this.params = params;
    }
}
