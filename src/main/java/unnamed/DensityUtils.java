package unnamed;

import android.content.res.Resources;

/**
 * Conversions from dp to pixels on the device's display.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int toPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return toPixels(dp);
    }
}
