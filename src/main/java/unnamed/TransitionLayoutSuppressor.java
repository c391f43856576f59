package unnamed;

import android.view.ViewGroup;

public final class TransitionLayoutSuppressor extends TransitionListener {
    public final ViewGroup sceneRoot;
    public boolean isSuppressed = false;

    public TransitionLayoutSuppressor(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    @Override
    public final void onTransitionCancel() {
        TypeNames.suppressLayout(this.sceneRoot, false);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Once start has run, end leaves layout as it is.
        if (!this.isSuppressed) {
            TypeNames.suppressLayout(this.sceneRoot, false);
        }

        // The listener removes itself, so it handles only one end.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        // Resume suppresses layout again; cancel releases it.
        TypeNames.suppressLayout(this.sceneRoot, true);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        TypeNames.suppressLayout(this.sceneRoot, false);
        this.isSuppressed = true;
    }
}
