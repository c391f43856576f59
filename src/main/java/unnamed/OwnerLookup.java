package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * Looks up the component and owners an Android class or view sits in.
 */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    /** The component of a holder, as the entry point type asked for. */
    public static Object entryPoint(Class<?> entryPoint, Object holder) {
        return entryPoint.cast(((ComponentHolder) holder).component());
    }

    /** Injects a holder's members from its component. */
    public static void inject(Object holder) {
        ((ActivityInjector) ((ComponentHolder) holder).component()).inject(holder);
    }

    public static SavedStateRegistryOwner savedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
