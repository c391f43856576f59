/*
 * Checks MainComposeActivity's start route, the route each deep link opens, and the retry of a
 * failed interstitial load on resume. route(Intent) builds and sets up the activity, idles the
 * main looper, and reads the destination on top of the back stack. That read goes through
 * navController, which finds the NavController by reflection on the back dispatcher's callbacks.
 * route(MainComposeActivity) and navController are package-visible and are also used by other
 * tests in this package.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdLoadFailure;
import unnamed.AdLoadSuccess;
import unnamed.AdRepository2;

@RunWith(RobolectricTestRunner.class)
public class MainComposeActivityTest {
    @Test
    public void opensHomeFromTheSplashRoute() throws Exception {
        // An intent with no data goes through the splash route and lands on home.
        assertEquals("home", route(new Intent()));
    }

    @Test
    public void eachDeepLinkOpensItsRoute() throws Exception {
        // Each pair is a link and the expected route. Routes with arguments compare as their
        // templates, such as the theme route with its three placeholders.
        String[][] links = {
                {"exampleapp://make_keyboard?typeId=1&themeId=2", "make_keyboard"},
                {"exampleapp://style_keyboard/tab/1", "style_keyboard"},
                {"exampleapp://theme?typeId=1&themeId=2&showDIYEdit=false", "theme?typeId={typeId}&themeId={themeId}&showDIYEdit={showDIYEdit}"},
                {"exampleapp://stickers", "sticker"},
                {"exampleapp://emoji", "emoji"},
                {"exampleapp://settings", "setting_home"},
        };
        for (String[] link : links) {
            // The link itself is the assertion message, so a failure names the link that opened
            // the wrong route.
            assertEquals(link[0], link[1], route(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0]))));
        }
    }

    /** On resume, the interstitial whose load failed an hour ago or more is loaded again; a newer failure is kept. */
    @Test
    public void resumeRetriesAnInterstitialLoadThatFailedAnHourAgo() throws Exception {
        ActivityController<MainComposeActivity> controller = Robolectric.buildActivity(MainComposeActivity.class).setup();
        AdRepository2 ads = controller.get().interAdRepository;
        ads.loadState = new AdLoadFailure(3, "no fill");
        // With lastLoadTime set to now, the failure is recent, so the pause and resume must keep
        // it.
        ads.lastLoadTime = System.currentTimeMillis();
        controller.pause().resume();
        assertTrue(ads.loadState instanceof AdLoadFailure);

        // Exactly 3600000 ms, one hour, in the past, which is the edge the retry must accept.
        ads.lastLoadTime = System.currentTimeMillis() - 3600000L;
        controller.pause().resume();
        // Polls for up to 5 s of wall-clock time; the assertion prints the last state if success
        // never arrives.
        for (long end = System.currentTimeMillis() + 5000; !(ads.loadState instanceof AdLoadSuccess) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(ads.loadState), ads.loadState instanceof AdLoadSuccess);
    }

    /** Starts the activity with the intent and answers the route on top of its back stack. */
    private static String route(Intent intent) throws Exception {
        MainComposeActivity activity = Robolectric.buildActivity(MainComposeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return route(activity);
    }

    /** The route on top of the activity's back stack. */
    static String route(MainComposeActivity activity) throws Exception {
        NavController controller = navController(activity);
        // Answers null when no controller is found. If the back stack is empty,
        // getCurrentBackStackEntry returns null and this line throws NullPointerException.
        return controller == null ? null : controller.getCurrentBackStackEntry().getDestination().getRoute();
    }

    /** The graph's controller: remembered in the composition, its back callback leads to it. */
    static NavController navController(MainComposeActivity activity) throws Exception {
        Field callbacks = OnBackPressedDispatcher.class.getDeclaredField("onBackPressedCallbacks");
        callbacks.setAccessible(true);
        // Takes the first field typed NavController declared on any callback's own class. Unlike
        // the throwing lookup in KeyboardUiRoutesTest, it falls through to null.
        for (Object callback : (Iterable<?>) callbacks.get(activity.getOnBackPressedDispatcher())) {
            for (Field field : callback.getClass().getDeclaredFields()) {
                if (field.getType() == NavController.class) {
                    field.setAccessible(true);
                    return (NavController) field.get(callback);
                }
            }
        }
        return null;
    }
}
