package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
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

    /** The coroutine scope of a lifecycle, cancelled when it is destroyed (Lifecycle.coroutineScope). */
    public static LifecycleCoroutineScope get(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
