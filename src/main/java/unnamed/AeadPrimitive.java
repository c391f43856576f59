package unnamed;

import java.security.GeneralSecurityException;

/**
 * A decrypting primitive of the crypto library the tree carries (Tink's Aead, decrypt half): the
 * plaintext of a ciphertext and its associated data.
 */
public interface AeadPrimitive {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
