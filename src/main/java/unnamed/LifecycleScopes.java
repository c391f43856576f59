package unnamed;

import android.view.View;

import java.io.Closeable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/**
 * Helpers for views and lifecycles (and the quiet close of a stream).
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** A child of the given view by id, or null (what a view binding's bind() looks up). */
    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The lifecycle's coroutineScope (androidx.lifecycle), cancelled when it is destroyed. */
    public static LifecycleCoroutineScope coroutineScope(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope scopeOf(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope of(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** The owner's lifecycleScope. */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The lifecycle's coroutine scope, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope getCoroutineScope(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** The same scope under the name App.onStart calls. */
    public static LifecycleCoroutineScope get(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope lifecycleScope(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** Closes the stream, if any, ignoring what closing it throws (runtime exceptions excepted). */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
