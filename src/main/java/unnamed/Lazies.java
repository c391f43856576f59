package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** LiveData's switchMap (lifecycle's Transformations), as the keyboard panels name it. */
public class Lazies {
    /** A LiveData that follows the LiveData the function makes of each value of the source. */
    public static LiveData lazy(LiveData source, Function1 function) {
        return Transformations.switchMap(source, function);
    }

    /** ColorSwatchSection's two button labels: their text is not in the tree, so they draw nothing. */
    public static final Function3 primaryButtonContent = (scope, composer, changed) -> Unit.INSTANCE;
    public static final Function3 secondaryButtonContent = (scope, composer, changed) -> Unit.INSTANCE;

    /** A copy of the vector (AnimationState's initial velocity). */
    public static FloatVector copy(FloatVector vector) {
        return vector.copy();
    }
}
