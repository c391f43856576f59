/*
 * Caches Compose's top and start arrangements, read once from Arrangement.INSTANCE when the class
 * loads.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * foundation-layout's Arrangement constants.
 */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    /**
     * Same object as TOP, under a lowercase name.
     */
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = START;

    private Arrangements() {
    }
}
