package unnamed;

import java.security.Provider;

import javax.crypto.spec.SecretKeySpec;

/** The key and provider of a platform AES-CMAC (PurchaseUi.createAesCmac). */
public final class CmacParams {
    public SecretKeySpec keySpec;
    public Provider provider;
}
