package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Window helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** false lets the content draw behind the system bars (edge to edge). */
    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
