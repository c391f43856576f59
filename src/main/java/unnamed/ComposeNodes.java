package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's node companion, as EmojiScreenKt reads it (its constructor and setters are ComposeNodeKeys'). */
public final class ComposeNodes {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = c;

    private ComposeNodes() {
    }
}
