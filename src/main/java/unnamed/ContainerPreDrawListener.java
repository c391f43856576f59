package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/**
 * Once the dragged icon's view is laid out in its new slot, measures again how far the drawable
 * under the finger is from that slot, the distance it snaps back on release.
 */
public final class ContainerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ToolbarView toolbarView;
    public final ViewTreeObserver observer;

    public ContainerPreDrawListener(ToolbarView toolbarView, ViewTreeObserver observer) {
        this.toolbarView = toolbarView;
        this.observer = observer;
    }

    @Override
    public boolean onPreDraw() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        DragState dragState = toolbarView.dragState;
        View itemView = dragState.itemView;
        if (itemView != null) {
            dragState.snapBackDistanceX = dragState.startCenterX - (int) (itemView.getX() + itemView.getWidth() / 2) + dragState.offsetX;
            dragState.snapBackDistanceY = dragState.startCenterY - (int) (itemView.getY() + itemView.getHeight() / 2) + dragState.offsetY;
        }
        return true;
    }
}
