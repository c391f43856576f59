/*
 * Bundles an Activity with its callbacks in final fields. The controller field is not final and
 * stays null until some caller assigns it, because the constructor never sets it.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;

public final class ActivityHolder {
    public final Activity activity;
    public final ActivityCallbacks callbacks;
    public ActivityController controller;

    public ActivityHolder(Activity activity, ActivityOptions activityOptions, ActivityCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }
}
