package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports to the crash reporter what should not happen but is not fatal.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        android.util.Log.w("DebugLog", message);
    }

    public static void logNonFatal(String message) {
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(message));
    }
}
