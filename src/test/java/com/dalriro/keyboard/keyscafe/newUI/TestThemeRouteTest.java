/*
 * Checks that navigating the main screen's graph to testTheme with a type id and a theme id shows
 * a demo keyboard drawn in that theme, not in the keyboard's stored one. demo finds the demo
 * keyboard view by searching the activity's view tree, and the test polls the main looper until
 * that view holds a laid-out keyboard.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.demoKeyboard.DemoKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.KeyboardTheme2;

/** The testTheme route of the main screen's graph: a text field over the keyboard in the chosen theme. */
@RunWith(RobolectricTestRunner.class)
public class TestThemeRouteTest {
    /**
     * Depth-first search that returns the first DemoKeyboardView in child order, or null when the
     * tree holds none.
     */
    private static DemoKeyboardView demo(View view) {
        if (view instanceof DemoKeyboardView) {
            return (DemoKeyboardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DemoKeyboardView found = demo(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheKeyboardInTheChosenTheme() throws Exception {
        MainComposeActivity activity = HomeScreenTest.home(true);
        // The keyboard's theme manager stores its default selection (Classic) when it first starts.
        unnamed.AppComponent component = (unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
        // The stored theme is read before navigating, so the later Classic Dark check shows the
        // route used its own arguments rather than this selection.
        assertEquals("Classic", ((KeyboardTheme2) component.themeHolder().getCurrentTheme()).name);
        MainComposeActivityTest.navController(activity).navigate("testTheme?typeId=-1&themeId=2");
        DemoKeyboardView keyboard = null;
        // Up to 100 rounds of 20 ms main-looper time, ending once the view is found and its main
        // keyboard view holds a keyboard, since only then is the theme read.
        for (int i = 0; i < 100 && (keyboard == null || keyboard.mainKeyboardView == null || keyboard.mainKeyboardView.getKeyboard() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            keyboard = demo(activity.getWindow().getDecorView());
        }
        assertNotNull(keyboard.mainKeyboardView.getKeyboard());
        // With typeId -1 and themeId 2 the demo keyboard draws Classic Dark while the stored theme
        // is still Classic.
        assertEquals("Classic Dark", ((KeyboardTheme2) keyboard.getMKeyboardTheme()).name);
    }
}
