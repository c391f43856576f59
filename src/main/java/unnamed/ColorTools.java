package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * AndroidX's colour helpers (ColorUtils) under the tree's name.
 */
public final class ColorTools {
    private ColorTools() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
