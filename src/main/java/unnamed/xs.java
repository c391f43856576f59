package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * foundation-layout's Arrangement constants under the app build's shortened names: a Start, c
 * Top.
 */
public final class xs {
    public static final Arrangement.Horizontal a = Arrangements.START;
    public static final Arrangement.Vertical c = Arrangements.TOP;

    private xs() {
    }
}
