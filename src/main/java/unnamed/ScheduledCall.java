/*
 * Function2 that calls one of three composables again with a stored target, float value and extra
 * argument, passing on the composer it receives. Each constructor fixes a variant byte and fills
 * the same three fields. invoke casts the fields back to the types that variant's constructor
 * accepted.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScheduledCall implements Function2 {
    public final byte variant;
    public final Object target;
    public final float value;
    public final Object extra;

    @Override
    public final Object invoke(Object composer, Object changedInputs) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        float value = this.value;
        Object extra = this.extra;
        // variant selects which composable is invoked again
        switch (variant) {
            case 0:
                // The changed argument given to each constructor is not stored; each call passes
                // updateChangedFlags(1) instead.
                ScheduleLabel.show((Modifier) target, value, (String) extra, (Composer) composer, Preconditions.updateChangedFlags(1));
                return unit;
            case 1:
                ScheduleComposables.row((Modifier) target, (Function3) extra, value, (Composer) composer, Preconditions.updateChangedFlags(1));
                return unit;
            // Variant 2 lands here, as does any value other than 0 or 1.
            default:
                ScheduleComposables.header((String) extra, value, (ActionCallback) target, (Composer) composer, Preconditions.updateChangedFlags(1));
                return unit;
        }
    }

    public ScheduledCall(Modifier target, float value, String label, int changed) {
        this.variant = (byte)0;
        this.target = target;
        this.value = value;
        this.extra = label;
    }

    public ScheduledCall(Modifier target, Function3 content, float value, int changed) {
        this.variant = (byte)1;
        this.target = target;
        this.extra = content;
        this.value = value;
    }

    public ScheduledCall(String label, float value, ActionCallback target, int changed) {
        this.variant = (byte)2;
        this.extra = label;
        this.value = value;
        this.target = target;
    }
}
