package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** The constraints a placeable has before it is measured: Compose's default, unbounded ones. */
public final class PaddingDefaults {
    public static final long ZERO = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);

    private PaddingDefaults() {
    }
}
