/*
 * Exposes Compose's empty Modifier companion under two static names that hold the same object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * compose-ui's empty Modifier (the companion).
 */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = INSTANCE;

    private EmptyModifier() {
    }
}
