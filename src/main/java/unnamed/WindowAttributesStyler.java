/*
 * Window styler that takes the window's current layout attributes and hands them to
 * LayoutParamsHelper.adjust.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class WindowAttributesStyler extends WindowStyler {
    @Override
    public void applyTo(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        LayoutParamsHelper.adjust(layoutParams);
    }
}
