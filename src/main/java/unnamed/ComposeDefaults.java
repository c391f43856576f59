package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

/**
 * Shared values of the Compose host: the layout params a content view is set with, and the
 * composer's marker of an empty remembered slot.
 */
public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposeDefaults() {
    }
}
