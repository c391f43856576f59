// Stand-in for Play in-app updates' factory (com.google.android.play:app-update): makes the
// stand-in AppUpdateManager for a context.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
