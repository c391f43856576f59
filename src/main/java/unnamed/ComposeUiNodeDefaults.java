package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode companion, which the compiled layout bodies read before a node. */
public final class ComposeUiNodeDefaults {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private ComposeUiNodeDefaults() {
    }
}
