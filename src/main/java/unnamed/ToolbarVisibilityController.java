package unnamed;

import android.view.View;

/**
 * Shows or hides a toolbar view (visibility 0 is View.VISIBLE, 8 View.GONE).
 */
public final class ToolbarVisibilityController {
    public static final ToolbarVisibilityController INSTANCE = new ToolbarVisibilityController();

    private ToolbarVisibilityController() {
    }

    public final void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
