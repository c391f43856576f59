/*
 * Adapts a no-argument ActionCallback to the one-argument BooleanCallback shape, and kind decides
 * how the argument is used. invoke first casts the argument to the type its case expects, so an
 * argument of the wrong type fails with ClassCastException before the action runs. It then either
 * applies the action's result to the argument (layer alpha or progress semantics) or only runs the
 * action. Cases 3 and 4 return the action's result, and every other case returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionDispatcher implements BooleanCallback {
    /**
     * Fixed at construction. Values 0 to 6 select their own case in invoke, and any other value
     * takes the default branch, which behaves like cases 5 and 6.
     */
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
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.action.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver animatedVisibilityScope = (SemanticsPropertyReceiver) arg;
                Object value = this.action.invoke();
                // A NaN reading counts as no progress: NaN turns into null here and then into 0
                // below, while a reading of 0.4 stays 0.4.
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float current = progress != null ? progress.floatValue() : 0.0F;
                ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(0.0F, 1.0F);
                // The range is always 0 to 1, and 0 steps makes the progress bar continuous rather
                // than stepped.
                SemanticsPropertiesKt.setProgressBarRangeInfo(animatedVisibilityScope, new ProgressBarRangeInfo(current, range, 0));
                return Unit.INSTANCE;
            }
            case 3: {
                ((MutableStateFlow) arg).getClass();
                // Cases 3 and 4 return whatever the action produces instead of Unit.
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
