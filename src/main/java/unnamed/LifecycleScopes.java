package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Helpers for views and lifecycles.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** A child of the given view by id, or null (what a view binding's bind() looks up). */
    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
