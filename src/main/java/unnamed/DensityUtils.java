/*
 * Converts dp values to pixels using a display density. Most methods read the system display
 * density through Resources.getSystem(); the Context overloads read the density of the given
 * context's resources. The int variants round to the nearest pixel, and the float variants return
 * the unrounded product.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Conversions from dp to pixels on the device's display.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /**
     * Rounds to the nearest whole pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
     */
    public static int toPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The result is not rounded, so fractional pixels survive for drawing and layout math.
     */
    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return toPixels(dp);
    }

    public static int dpToPxInt(int dp) {
        return toPixels(dp);
    }

    public static float dpToPx(float dp) {
        return dp(dp);
    }

    public static float dpToPxF(float dp) {
        return dp(dp);
    }

    public static float systemDpToPx(float dp) {
        return dp(dp);
    }

    /**
     * Uses the context's own display metrics rather than the system's.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float contextDpToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
