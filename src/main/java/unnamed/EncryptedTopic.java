/*
 * Value holder for an encrypted topic, its key identifier and an encapsulated key, with equality
 * and hashing by content.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {
    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    public EncryptedTopic(final byte[] encryptedTopic, final String keyIdentifier, final byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncryptedTopic)) {
            return false;
        }
        final EncryptedTopic encryptedTopic = (EncryptedTopic) o;
        // Arrays are compared element by element and the identifier by characters, so two
        // instances built from separate but equal arrays are equal.
        return Arrays.equals(this.encryptedTopic, encryptedTopic.encryptedTopic) && this.keyIdentifier.contentEquals(encryptedTopic.keyIdentifier) && Arrays.equals(this.encapsulatedKey, encryptedTopic.encapsulatedKey);
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents rather than the array references, which keeps it consistent
        // with equals.
        return Objects.hash(Arrays.hashCode(this.encryptedTopic), this.keyIdentifier, Arrays.hashCode(this.encapsulatedKey));
    }

    @Override
    public final String toString() {
        final Charset charset = TextCharsets.UTF8;
        final StringBuilder sb = new StringBuilder("EncryptedTopic { ");
        // Both byte arrays are decoded as text with the TextCharsets.UTF8 charset; bytes that
        // charset cannot decode show up as replacement characters.
        sb.append("EncryptedTopic=" + new String(this.encryptedTopic, charset) + ", KeyIdentifier=" + this.keyIdentifier + ", EncapsulatedKey=" + new String(this.encapsulatedKey, charset));
        sb.append(" }");
        return sb.toString();
    }
}
