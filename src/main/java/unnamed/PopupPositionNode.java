/*
 * Deferred callback that, on each invocation, asks the host's current position provider for a
 * popup position. The inputs are the anchor rectangle, the anchor offset, the host's parent layout
 * direction at that moment and the popup size. The result is stored in offsetHolder.value.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public final class PopupPositionNode extends LambdaBase implements ActionCallback {
    public final IntRect anchorRect;
    public final long anchorOffset;
    public final OffsetHolder offsetHolder;
    public final PositionHost positionHost;
    public final long popupSize;

    public PopupPositionNode(OffsetHolder offsetHolder, PositionHost positionHost, IntRect anchorRect, long j, long j2) {
        super(0);
        this.offsetHolder = offsetHolder;
        this.positionHost = positionHost;
        this.anchorRect = anchorRect;
        this.anchorOffset = j;
        this.popupSize = j2;
    }

    @Override
    public final Object invoke() {
        PositionHost positionHost = this.positionHost;
        this.offsetHolder.value = positionHost.getPositionProvider().calculatePosition(this.anchorRect, this.anchorOffset, positionHost.getParentLayoutDirection(), this.popupSize);
        return UnitResult.INSTANCE;
    }
}
