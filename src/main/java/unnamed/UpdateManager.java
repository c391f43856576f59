package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Play's in-app update manager under the tree's name, for the context the update service's
 * component was made with; hands on to AppUpdateManager.
 */
public final class UpdateManager {
    public final AppUpdateManager manager;

    public UpdateManager(Context context) {
        manager = AppUpdateManagerFactory.create(context);
    }

    /** The update info, as a task that completes when the store answers. */
    public Task<AppUpdateInfo> requestUpdateInfo() {
        return manager.getAppUpdateInfo();
    }
}
