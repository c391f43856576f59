package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Moves the toolbar's focus line under an icon once the icon is laid out (kind 1), then stops
 * listening.
 */
public final class IconFocusLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ToolbarView2 toolbarView;
    public final View view;
    public final byte kind;

    public IconFocusLayoutListener(ToolbarView2 toolbarView, View view, byte kind) {
        this.toolbarView = toolbarView;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        toolbarView.animateToView(view);
    }
}
