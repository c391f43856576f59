package unnamed;

import kotlin.Unit;

public final class ActionDispatcher implements BooleanCallback {
    public final byte kind;
    public final ActionCallback action;

    public ActionDispatcher(ActionCallback action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ((ResponseReceived) arg).getClass();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((ViewModel) arg).getActionApplier(((Number) this.action.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg;
                Object value = this.action.invoke();
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float current = progress != null ? progress.floatValue() : 0.0F;
                FloatRange range = new FloatRange(0.0F, 1.0F);
                SemanticsSetters.setRangeInfo(animatedVisibilityScope, new RangeInfo(current, range));
                return Unit.INSTANCE;
            }
            case 3: {
                ((StateFlowImpl) arg).getClass();
                return this.action.invoke();
            }
            case 4: {
                arg.getClass();
                return this.action.invoke();
            }
            case 5: {
                ((Boolean) arg).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                ((Boolean) arg).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) arg).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
