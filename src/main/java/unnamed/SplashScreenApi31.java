package unnamed;

import android.app.Activity;

/**
 * The splash screen of an activity on API 31 and higher, as the tree names androidx
 * core-splashscreen's Impl31; SplashScreen chooses it by API level itself.
 */
public final class SplashScreenApi31 extends SplashScreenCompat {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
