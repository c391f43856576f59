/*
 * Checks the app-open ad from a launcher start under Robolectric, with the main looper idled by
 * hand between steps. launch asks the package manager which activity answers the launcher intent
 * and builds it. ad looks among the content view's children for a TextView reading "Ad". The first
 * test follows the process lifecycle from CREATED to RESUMED, closes the ad with a tap, lets the
 * splash hand on to the setup wizard and checks that a later activity gets no second ad. The
 * second test turns on the paid state and checks that neither the app-open ad nor the theme
 * confirmation's interstitial shows.
 */
package com.dalriro.keyboard.keyscafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalriro.keyboard.keyscafe.newUI.PurchaseRouteTest;
import com.dalriro.keyboard.keyscafe.ui.main.theme.themeConfirm.SetThemeConfirmActivity;
import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdLoadSuccess;
import unnamed.AdRepository2;
import unnamed.AppComponent;

/**
 * From the launcher intent, the app comes to the foreground (the process lifecycle that the
 * manifest's startup provider attaches) and App.onStart shows the app-open ad over the splash; a
 * tap closes it, and the splash hands on to the setup wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** The stand-in's ad placeholders (views marked "Ad") over the activity's content. */
    public static View ad(Activity activity) {
        // Only the direct children of android.R.id.content are checked, so a placeholder nested
        // deeper in the layout is not found and the method answers null.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView && "Ad".contentEquals(((TextView) content.getChildAt(i)).getText())) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    /** The launcher's activity, started as the launcher starts it. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> launch(Context context) throws ClassNotFoundException {
        // The intent is limited to this package, so resolveActivity answers the app's own launcher
        // activity. Its class is then set on the intent, so the built activity gets the explicit
        // component that a launcher sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup() runs create, start, resume and visible. The unchecked cast is needed because
        // buildActivity takes the concrete class, which is known only by name here.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup();
    }

    @Test
    public void theAppOpenAdShowsOnTheFirstForegroundAndATapClosesItBeforeTheWizard() throws Exception {
        // Before any activity starts, the process lifecycle is only CREATED. The ad comes from the
        // move to the foreground, so this check shows the test begins as a new process
        // (ProcessStart resets the lifecycle before each test).
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        ActivityController<Activity> splash = launch(app);
        // Idling delivers the queued lifecycle events, which bring the process to RESUMED and let
        // App.onStart add the ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        View ad = ad(splash.get());
        assertTrue(app.adDisplayed);
        assertTrue(app.openAdsManager.adShowing);

        // A tap must both clear adShowing and take the placeholder out of the content view.
        ad.performClick();
        assertFalse(app.openAdsManager.adShowing);
        assertEquals(null, ad(splash.get()));

        // Eleven seconds of looper time pass the splash's wait of at most 10 s, so the splash has
        // started its next activity by the time it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(SetupWizardActivity.class.getName(), next.getComponent().getClassName());
        Activity wizard = Robolectric.buildActivity(SetupWizardActivity.class, next).setup().get();
        // The splash is destroyed only after the wizard is set up. currentActivity must still
        // point at the wizard, so the splash's destruction must not replace it.
        splash.pause().stop().destroy();
        assertSame(wizard, app.currentActivity);

        // Back from another app: the process starts again, and no second ad shows.
        ActivityController<androidx.activity.ComponentActivity> again = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup();
        // Idling after the new activity gives any foreground handling its chance to run, so
        // finding no ad means none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ad(again.get()));
    }

    @Test
    public void withTheProPurchaseOwnedNeitherTheAppOpenAdNorTheInterstitialShows() throws Exception {
        // paid() stays in force until unpaid() in finally, which restores ads for later tests in
        // the same run even when an assertion fails.
        PurchaseRouteTest.paid();
        try {
            ActivityController<Activity> splash = launch(app);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, ad(splash.get()));
            assertFalse(app.adDisplayed);

            // The theme confirmation's back goes through its interstitial, which is loaded but not shown.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("keyscafe://theme?theme_id=7&type=24")).setClass(app, SetThemeConfirmActivity.class);
            SetThemeConfirmActivity confirm = Robolectric.buildActivity(SetThemeConfirmActivity.class, link).setup().get();
            AdRepository2 ads = ((AppComponent) app.generatedComponent()).interAdRepository();
            // The interstitial loads off the main thread, so its loadState is polled for up to 5
            // s. Asserting success first shows that the missing ad below comes from the paid state
            // and not from an unfinished load.
            long deadline = System.currentTimeMillis() + 5000;
            while (!(ads.loadState instanceof AdLoadSuccess) && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
            assertTrue(ads.loadState instanceof AdLoadSuccess);
            confirm.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, ad(confirm));
            // isFinishing shows that back closed the screen directly, with no interstitial in
            // between.
            assertTrue(confirm.isFinishing());
        } finally {
            PurchaseRouteTest.unpaid();
        }
    }
}
