package unnamed;

import kotlin.Unit;

public final class TwoIntAction extends LambdaBase implements BooleanCallback {
    public final byte kind;
    public final MeasuredPlaceable target;
    public final int start;
    public final int end;

    public TwoIntAction(MeasuredPlaceable target, int start, int end, byte kind) {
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
                PlacementScope.place((PlacementScope) arg, this.target, this.start, this.end);
                return Unit.INSTANCE;
            }
            default: {
                PlacementScope.place((PlacementScope) arg, this.target, this.start, this.end);
                return Unit.INSTANCE;
            }
        }
    }
}
