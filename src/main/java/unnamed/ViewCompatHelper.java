/*
 * Static wrappers around newer platform calls on a nested scroll view and on editor info.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewCompatHelper {
    /**
     * Catches LinkageError, so where the runtime lacks this method the velocity is silently not
     * set.
     */
    public static void trySetFrameContentVelocity(NestedScrollView scrollView, float velocity) {
        try {
            scrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
        }
    }

    public static void trySetStylusHandwriting(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
