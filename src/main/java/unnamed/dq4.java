package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's currentCompositeKeyHash under the app build's shortened name (n).
 */
public final class dq4 {
    private dq4() {
    }

    public static int n(Composer composer) {
        return CompositionSupport.compositeKeyHash(composer);
    }
}
