/*
 * Registered on a view tree observer, this listener runs once before the next draw, after layout
 * has put the view in its new slot. It shifts the view back to its old centre by translation, then
 * animates each axis to zero. It stores both animators on the icon's IconPosition when the toolbar
 * finds one.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/**
 * After two toolbar icons swapped places, slides the icon that gave way from its old centre into
 * its new slot, once the toolbar has laid it out there.
 */
public final class ReorderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ToolbarView toolbarView;
    public final ViewTreeObserver observer;
    public final View view;
    public final float oldCenterX;
    public final float oldCenterY;
    public final int draggedId;

    public ReorderPreDrawListener(ToolbarView toolbarView, ViewTreeObserver observer, View view, float oldCenterX,
                                  float oldCenterY, int draggedId) {
        this.toolbarView = toolbarView;
        this.observer = observer;
        this.view = view;
        this.oldCenterX = oldCenterX;
        this.oldCenterY = oldCenterY;
        this.draggedId = draggedId;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first keeps the slide from restarting on later draws; removal is skipped
        // when the observer is no longer alive.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        IconPosition position = toolbarView.findIconPosition(view.getId());
        // For an old centre x of 100, a new left of 140 and a width of 40, dx = 100 - 160 = -60,
        // so the icon starts 60 px to the left.
        float dx = oldCenterX - (view.getX() + view.getWidth() / 2f);
        float dy = oldCenterY - (view.getY() + view.getHeight() / 2f);
        ValueAnimator animatorX = ValueAnimator.ofFloat(dx, 0f).setDuration(toolbarView.getAnimationDuration(dx));
        animatorX.addUpdateListener(animation -> view.setTranslationX((Float) animation.getAnimatedValue()));
        ValueAnimator animatorY = ValueAnimator.ofFloat(dy, 0f).setDuration(toolbarView.getAnimationDuration(dy));
        animatorY.addUpdateListener(animation -> view.setTranslationY((Float) animation.getAnimatedValue()));
        if (position != null) {
            position.animatorX = animatorX;
            position.animatorY = animatorY;
        }
        // Applied now so this draw shows the old position, not the new slot.
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        animatorX.start();
        animatorY.start();
        return true;
    }
}
