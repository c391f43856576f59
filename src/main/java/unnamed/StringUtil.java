/*
 * Finds the ViewModelStoreOwner set on a view or its nearest ancestor.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * View tree lookups.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static ViewModelStoreOwner viewModelStoreOwner(View view) {
        // Returns null when no ancestor has an owner set.
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
