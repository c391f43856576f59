/*
 * Compose modifier node that supplies parent data to a layout: it reuses a ThumbnailResult passed
 * on by earlier modifiers or creates one, then sets its source from this node's vertical
 * alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class ThumbnailCommand extends Modifier.Node implements ParentDataModifierNode {
    public Alignment.Vertical result;

    @Override
    public final Object modifyParentData(Density context, Object previousResult) {
        // Any other previous value, including null, is discarded and replaced with a fresh result.
        ThumbnailResult thumbnail = previousResult instanceof ThumbnailResult ? (ThumbnailResult) previousResult : null;

        if (thumbnail == null) {
            thumbnail = new ThumbnailResult();
        }

        thumbnail.source = new ThumbnailSource(this.result);
        return thumbnail;
    }
}
