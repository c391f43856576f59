/*
 * Drives a view's property animator while holding the view only weakly. Every method looks the
 * view up again and does nothing once it has been collected, so callers never keep the view alive.
 * Each call works on the same animator, so duration, listener and target values set through
 * separate calls combine into one animation.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * A weak reference lets the view be garbage collected while this wrapper is still held.
     */
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void animateAlpha(float alpha) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void setAnimationDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void animateTranslationY(float translationY) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }

    /**
     * A null listener removes any existing animator listener. Otherwise the callback is wrapped
     * together with the view.
     */
    public final void setAnimationListener(ViewPropertyAnimatorListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                view.animate().setListener(new ViewAnimationListener(listener, view, (byte) 2));
            } else {
                view.animate().setListener(null);
            }
        }
    }
}
