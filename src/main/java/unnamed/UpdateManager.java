package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The in-app update manager under the tree's name (Play's AppUpdateManager, made by the update
 * service's component for the application context).
 */
public final class UpdateManager {
    public final AppUpdateManager manager;

    public UpdateManager(Context context) {
        manager = new AppUpdateManager(context);
    }

    /** The update info of the installed app (AppUpdateManager.getAppUpdateInfo). */
    public PendingTask requestUpdateInfo() {
        return new PendingTask(manager.getAppUpdateInfo());
    }
}
