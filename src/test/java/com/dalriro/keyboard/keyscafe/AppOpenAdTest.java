package com.dalriro.keyboard.keyscafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** App.onStart shows the app-open ad once, on the first start of an activity other than the setup wizard. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private static int adsOn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int ads = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView && "Ad".contentEquals(((TextView) content.getChildAt(i)).getText())) {
                ads++;
            }
        }
        return ads;
    }

    @Test
    public void appOpenAdShowsOnceOnTheFirstStartOfAnActivityOtherThanTheSetupWizard() {
        Activity wizard = Robolectric.buildActivity(com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity.class).setup().get();
        app.onStart(ProcessLifecycleOwner.get());
        ShadowLooper.idleMainLooper();
        assertEquals(0, adsOn(wizard));
        assertFalse(app.adDisplayed);

        Activity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        app.onStart(ProcessLifecycleOwner.get());
        ShadowLooper.idleMainLooper();
        assertEquals(1, adsOn(activity));
        assertTrue(app.adDisplayed);
        assertTrue(app.openAdsManager.adShowing);

        // The next start shows no second ad.
        app.onStart(ProcessLifecycleOwner.get());
        ShadowLooper.idleMainLooper();
        assertEquals(1, adsOn(activity));
    }
}
