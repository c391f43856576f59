/*
 * Lets a StrictMode VM policy builder permit unsafe intent launches and returns it.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModeApi31 {
    public static StrictMode.VmPolicy.Builder a(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
