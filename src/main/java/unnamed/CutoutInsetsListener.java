/*
 * When insets first arrive, records the display cutout geometry into device preferences. It then
 * makes sure the activity window's cutout mode is set, and finally passes the insets on to the
 * view's default handling. The stored value is computed only while the preference is still null,
 * so later inset passes skip the measurement.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Locale;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public CutoutInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        AppContainer appContainer = AppContainer.instance;
        SettingsProvider settingsProvider = appContainer.settingsProvider;
        // Null means nothing has been recorded yet. A device without a cutout stores an empty
        // string instead, so this block runs only once.
        if (settingsProvider.getPreferences().getDisplayCutout() == null) {
            DisplayCutout displayCutout = insets.getDisplayCutout();
            String cutouts = "";
            if (displayCutout != null) {
                DevicePreferences preferences = settingsProvider.getPreferences();
                // Each bounding rect becomes "left,top,right,bottom" and rects are joined with
                // "|". For example, two rects give "0,0,100,80|980,0,1080,80".
                for (Rect rect : displayCutout.getBoundingRects()) {
                    String left = String.valueOf(rect.left);
                    Locale locale = Locale.US;
                    int top = rect.top;
                    int right = rect.right;
                    StringBuilder builder = new StringBuilder();
                    builder.append(left);
                    builder.append(",");
                    builder.append(top);
                    builder.append(",");
                    builder.append(right);
                    builder.append(",");
                    builder.append(rect.bottom);
                    String bounds = builder.toString();
                    // The separator is added only once something has been written, so the result
                    // never starts with "|".
                    if (!TextUtils.isEmpty(cutouts)) {
                        cutouts = cutouts.concat("|");
                    }
                    cutouts = cutouts.concat(bounds);
                }
                preferences.setDisplayCutout(cutouts);
            } else {
                settingsProvider.getPreferences().setDisplayCutout("");
            }
        }
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Mode 2 is written only when the window has a different mode, so setAttributes is not
        // called on every inset pass.
        if (2 != attributes.layoutInDisplayCutoutMode) {
            WindowAttributesCompat.setCutoutMode(attributes, 2);
            window.setAttributes(attributes);
        }
        // The view's default inset handling produces the returned insets.
        return view.onApplyWindowInsets(insets);
    }
}
