/*
 * Logs the exception of a failed settings-fetch task at error level under the FirebaseCrashlytics
 * tag, including its stack trace.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class CrashlyticsFetchErrorHandler implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        Log.e((String)"FirebaseCrashlytics", (String)"Error fetching settings.", (Throwable)exception);
    }
}
