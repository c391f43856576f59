// Stand-in for Play in-app updates (com.google.android.play:app-update): the update info of an app
// that is up to date.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
}
