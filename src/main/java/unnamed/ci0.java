package unnamed;

/**
 * The obfuscated name of kotlin.ResultKt: J is throwOnFailure, n createFailure; b logs the screen
 * shown (ScreenTracking).
 */
public final class ci0 {
    private ci0() {
    }

    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object n(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Logs the screen shown (see ScreenTracking.trackScreen). */
    public static void b(String screenName, String screenClass, androidx.compose.runtime.Composer composer, int changed) {
        ScreenTracking.trackScreen(screenName, screenClass, composer, changed);
    }
}
