package unnamed;

/**
 * An AES-CMAC key of the crypto library the tree carries (Tink's AesCmacKey), as
 * PurchaseUi.createAesCmac reads it: its key material (a KeyWrapper) in keyData.value.
 */
public final class KeyHolder {
    public final TaggedValue keyData;

    public KeyHolder(TaggedValue keyData) {
        this.keyData = keyData;
    }
}
