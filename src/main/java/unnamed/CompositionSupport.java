package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's currentCompositeKeyHash: the key hash of the composer's current position.
 */
public final class CompositionSupport {
    private CompositionSupport() {
    }

    public static int compositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
