package unnamed;

import androidx.compose.ui.Alignment;

/**
 * compose-ui's Alignment constants under the app build's shortened names.
 */
public final class xt4 {
    public static final Alignment r = Alignment.Companion.getTopStart();
    public static final Alignment E = Alignment.Companion.getTopEnd();
    public static final Alignment G = Alignment.Companion.getCenter();
    public static final Alignment.Vertical M = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal O = Alignment.Companion.getStart();
    public static final Alignment.Horizontal P = Alignment.Companion.getCenterHorizontally();

    private xt4() {
    }
}
