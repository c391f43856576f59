/*
 * Base for layout modifier nodes whose intrinsic measurements come straight from the wrapped
 * content. The four intrinsic methods are final, so a subclass can change only measure, which it
 * still has to supply. The sizes reported to parents therefore stay those of the child, even when
 * measure places the child differently.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

/**
 * Each intrinsic size method of Compose's LayoutModifierNode ignores sessionInfo and passes
 * receiver to the matching IntrinsicMeasurable method.
 */
public abstract class ResultDelegate extends Modifier.Node implements LayoutModifierNode {
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope sessionInfo, IntrinsicMeasurable resultId, int receiver) {
        return resultId.minIntrinsicWidth(receiver);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope sessionInfo, IntrinsicMeasurable resultId, int receiver) {
        return resultId.minIntrinsicHeight(receiver);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope sessionInfo, IntrinsicMeasurable resultId, int receiver) {
        return resultId.maxIntrinsicWidth(receiver);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope sessionInfo, IntrinsicMeasurable resultId, int receiver) {
        return resultId.maxIntrinsicHeight(receiver);
    }
}
