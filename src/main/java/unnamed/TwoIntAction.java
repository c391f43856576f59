/*
 * Placement lambda that places the target Placeable inside the given PlacementScope at x = start
 * and y = end, with zIndex 0. Both kinds do the same thing.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class TwoIntAction extends LambdaBase implements BooleanCallback {
    public final byte kind;
    public final Placeable target;
    /**
     * Used as the x position and end as the y position, both in pixels relative to the parent
     * layout.
     */
    public final int start;
    public final int end;

    public TwoIntAction(Placeable target, int start, int end, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (this.kind) {
            case 0: {
                ((Placeable.PlacementScope) arg).place(this.target, this.start, this.end, 0.0f);
                return Unit.INSTANCE;
            }
            default: {
                ((Placeable.PlacementScope) arg).place(this.target, this.start, this.end, 0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
