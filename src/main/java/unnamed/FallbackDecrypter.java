/*
 * Decrypts by trying, in order, each primitive the keyset returns for the ciphertext, and returns
 * the first plaintext that succeeds.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class FallbackDecrypter implements AeadPrimitive {
    public final KeyedPrimitiveSet keyset;

    public FallbackDecrypter(KeyedPrimitiveSet keyset) {
        this.keyset = keyset;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        for (PrimitiveEntry entry : (Iterable<PrimitiveEntry>) this.keyset.getPrimitives(ciphertext)) {
            try {
                return entry.primitive.decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException ignored) {
            }
        }
        SecurityErrors.fail("decryption failed");
        return null;
    }
}
