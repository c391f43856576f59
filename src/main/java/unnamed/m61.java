package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * compose-ui's Color(argb) under the app build's shortened name (c): the packed colour of a
 * 0xAARRGGBB value.
 */
public final class m61 {
    private m61() {
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
