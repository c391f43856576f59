package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;
    public final ActivityCallbacks callbacks;
    public ActivityController controller;

    public ActivityHolder(Activity activity, LaunchOptions activityOptions, ActivityCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }
}
