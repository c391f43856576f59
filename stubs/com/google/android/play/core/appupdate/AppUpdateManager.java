// Stand-in for Play in-app updates (com.google.android.play:app-update): there is no store, so the
// app is always up to date; the update info is ready at once.
package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.tasks.Task;

public final class AppUpdateManager {
    public AppUpdateManager(Context context) {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo());
    }

    /** No update is ever available, so no update flow starts. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, ActivityResultLauncher launcher, AppUpdateOptions options) {
        return false;
    }
}
