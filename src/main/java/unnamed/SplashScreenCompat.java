package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * The splash screen of an activity, as the tree names androidx core-splashscreen's implementation
 * for API levels below 31 (the library's own Impl is private): hands on to SplashScreen, which
 * picks its implementation by API level itself.
 */
public class SplashScreenCompat {
    public final Activity activity;
    public SplashScreen splashScreen;

    public SplashScreenCompat(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void setKeepCondition(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
