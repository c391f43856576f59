/*
 * Pointer-input node that hands its pointer handling, reset and drawing to a SuspendingPointerNode
 * delegate. It records whether the latest pointer event is active and reports a touch padding
 * scaled by the layout node's density.
 */
package unnamed;

public final class HandwritingPadNode extends NodeDelegator implements PointerInputModifier, FocusEventModifier, FocusTargetModifier {

    /**
     * Overwritten by each onPointerEvent, so it reflects only the most recent event.
     */
    public boolean hovering;
    public ActionCallback callback;
    public final SuspendingPointerNode delegate;

    public HandwritingPadNode(ActionCallback action) {
        this.callback = action;
        var pointerInputHandler = new SuspendingPointerHandler(this, (byte) 4);
        LoadResult emptyEvent = PointerEvents.EMPTY;
        var delegate = new SuspendingPointerNode(null, null, pointerInputHandler);
        // The delegate is attached to this delegator before being stored, so onReset and draw
        // forward to a node already linked here.
        this.attachDelegate(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void onPointerEvent(InputState pointerEvent) {
        this.hovering = pointerEvent.isActive();
    }

    @Override
    public final void onReset() {
        this.delegate.onReset();
    }

    @Override
    public final long getContentPadding() {
        BaseMarker density = AccountIconCache.requireLayoutNode(this).density;
        androidx.compose.foundation.text.handwriting.a.a.getClass();
        int defaultBounds = TouchBounds.DEFAULT;
        float horizontalMargin = density.toPx(10.0f);
        float verticalMargin = density.toPx(40.0f);
        // The value converted from 10 is passed first and third, and the value converted from 40
        // second and fourth; density is read from the layout node on every call.
        return Preconditions.boundsOf(horizontalMargin, verticalMargin, density.toPx(10.0f), density.toPx(40.0f));
    }

    @Override
    public final void draw(LoadResult loadResult, LaunchPhase launchPhase, long size) {
        this.delegate.draw(loadResult, launchPhase, size);
    }
}
