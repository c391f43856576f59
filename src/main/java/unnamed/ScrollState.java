package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ScrollState {

    public final TransformInputModifier owner;
    public long constraints;
    public float zoom;
    public CrossProcessLock transform;

    /**
     * Starts with Compose's default constraints (no minimum, no maximum), zoom 0 and a null
     * transform.
     */
    public ScrollState(TransformInputModifier transformInputModifier) {
        this.owner = transformInputModifier;
        this.constraints = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
