/*
 * Resolves a DelegatableNode for a MutableInteractionSource; hashCode is redeclared on the
 * interface.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public interface ValueResolver {
    DelegatableNode resolve(MutableInteractionSource channel);

    @Override
    int hashCode();
}
