package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's Modifier under the tree's own name, so that a value passes to the library as one.
 */
public interface ComposeModifier extends Modifier {
}
