/*
 * Static helper that unwraps context wrappers to find the activity behind a context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity a context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        // Follows base contexts, returning the first Activity met. A base that is not a wrapper
        // ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
