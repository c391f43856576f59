/*
 * Suppresses layout of the scene root while a transition starts or resumes. It lifts the
 * suppression when the transition is cancelled or ends, and it removes itself from the transition
 * on end.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class TransitionLayoutSuppressor extends TransitionListenerAdapter {
    public final ViewGroup sceneRoot;
    public boolean isSuppressed = false;

    public TransitionLayoutSuppressor(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        this.sceneRoot.suppressLayout(false);
        // Despite its name, the flag records that cancel has already released layout, so end does
        // not release it a second time.
        this.isSuppressed = true;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // End releases layout unless a cancel already did.
        if (!this.isSuppressed) {
            this.sceneRoot.suppressLayout(false);
        }

        // Removal happens only on end, so after a cancel the listener stays attached until the end
        // callback arrives.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        this.sceneRoot.suppressLayout(true);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        this.sceneRoot.suppressLayout(true);
        // Cleared so that an end following this start releases layout again.
        this.isSuppressed = false;
    }
}
