// Stand-in for Play in-app updates (com.google.android.play.core.appupdate.AppUpdateManager): the
// installed version is always the latest; the update info task completes at once.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class AppUpdateManager {
    public AppUpdateManager(Context context) {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo());
    }
}
