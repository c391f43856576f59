package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/** LiveData's switchMap (lifecycle's Transformations), as the keyboard panels name it. */
public class Lazies {
    /** A LiveData that follows the LiveData the function makes of each value of the source. */
    public static LiveData lazy(LiveData source, Function1 function) {
        return Transformations.switchMap(source, function);
    }
}
